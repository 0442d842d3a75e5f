package com.i500m.i500social.components.personals;

import static com.i500m.i500social.components.personals.Signed.*;
import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.garrolia.library.entries.personinfo.MemberOfFamilyEntry;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.NewMyFamilyActivity;
import com.i500m.i500social.databinding.ItemMemberLeftBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer;

/** 我的家庭成员: a confirmed member's row carries the member's name, avatar, mobile and relation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FamilyRowTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void memberRowCarriesTheMember() throws Exception {
        LoginEntity me = in("13920000701");
        Map<String, Object> member = new LinkedHashMap<>(); // a confirmed member as the family list answers it
        member.put("_owner", me.getMobile());
        member.put("status", "1");
        member.put("realname", "王芳");
        member.put("avatar", "http://127.0.0.1/a.png");
        member.put("mobile", "13920000702");
        member.put("relation", "妈妈");
        StandInServer.seed("family", member);
        RecyclerView rows = open(NewMyFamilyActivity.class, "type", "1").findViewById(R.id.recyclerView);
        until(() -> rows.getChildCount() > 0);
        // item_member_left holds no views yet, so the row's binding is read instead of its texts
        MemberOfFamilyEntry row = ((ItemMemberLeftBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).getMemberOfFamilyEntry();
        assertEquals("王芳 妈妈 13920000702 http://127.0.0.1/a.png",
                row.getRealname() + " " + row.getRelation() + " " + row.getMobile() + " " + row.getAvatar());
    }
}
