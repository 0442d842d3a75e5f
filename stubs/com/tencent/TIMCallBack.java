// Stand-in for the Tencent IM SDK callback of an operation without a result.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
