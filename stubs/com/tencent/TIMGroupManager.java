// Stand-in for the Tencent IM SDK group service: group details kept in memory, one per group id.
package com.tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, TIMGroupDetailInfo> groups = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    synchronized TIMGroupDetailInfo group(String id) {
        TIMGroupDetailInfo g = groups.get(id);
        if (g == null) {
            g = new TIMGroupDetailInfo(id);
            groups.put(id, g);
        }
        return g;
    }

    /**
     * Any id yields group details here and onError never runs; the real SDK asks the IM server.
     */
    public void getGroupDetailInfo(List<String> ids, final TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        final List<TIMGroupDetailInfo> out = new ArrayList<>();
        for (String id : ids) {
            out.add(group(id));
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(out);
            }
        });
    }
}
