/*
 * Checks the phone-book binding path end to end. Two users are signed up, and the first is given a
 * nickname. The contacts provider is then replaced with one that returns two fixed rows. The
 * second user walks from settings through account safety and binding to MobileConstactActivity.
 * The test expects a registered neighbour in one row, with an add button, and an unregistered
 * contact in the other, with an invite button. Tapping add must send a friend request and turn
 * that row's button into its sent state.
 */
package com.i500m.i500social.components.personals;

import static com.i500m.i500social.components.personals.Signed.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.personals.uis.activity.AccountBindActivity;
import com.i500m.i500social.components.personals.uis.activity.MobileConstactActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.activity.SettingActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone book job: settings → account and safety → phone-book binding → the contacts split into neighbours to add and others to invite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PhoneBookJobTest {

    /** The device's phone book: two contacts, one of them a registered neighbour. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so Robolectric can serve queries from
            // it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the caller's projection, and each row has two
            // values. MatrixCursor.addRow throws unless the projection has exactly two columns, in
            // name-then-number order.
            MatrixCursor c = new MatrixCursor(projection);
            // This number holds a space and a dash, yet has the same digits as the user signed up
            // at 160. The neighbour match therefore depends on the screen stripping those
            // characters.
            c.addRow(new Object[]{"老张", "139 7000-0002"});
            c.addRow(new Object[]{"小李", "13870000003"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneBookShowsNeighboursToAddAndOthersToInvite() throws Exception {
        // The neighbour must be signed up and renamed before the second user signs in, because
        // mine() reads whoever is in the preferences at that moment.
        in("13970000002");
        RequestParam p = mine();
        p.put("nickname", "张师傅");
        service().editMyselfInfo(p).toBlocking().first();
        // in replaces the stored mobile and token, so everything after this acts as the second
        // user.
        LoginEntity me = in("13970000001");
        // Copies the login's open_contact flag into the preferences, where the screens look for
        // it.
        SharedPreferencesUtil.setOpenContact(app(), me.getOpen_contact());
        // Registers the provider under the contacts authority, so reads of the device's contacts
        // reach the Contacts class above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granting the permission up front means the screen reads contacts instead of stopping at
        // a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);

        // Each go waits for the intent the previous tap started and builds that screen from it, so
        // the screens are visited in this order.
        Tap.on(open(SettingActivity.class).findViewById(R.id.relative_layout_safe));
        Tap.on(go(MyWalletDetailActivity.class).findViewById(R.id.relative_layout_binding));
        Tap.on(go(AccountBindActivity.class).findViewById(R.id.next));
        Activity book = go(MobileConstactActivity.class);
        RecyclerView rows = ((SuperRecyclerView) book.findViewById(R.id.contact_ry)).getRecyclerView();
        // The rows arrive through the main looper after a network answer, so the test polls until
        // both are laid out.
        until(() -> rows.getChildCount() == 2);

        View neighbour = rows.getChildAt(0);
        assertEquals("1个好友待添加", shown(neighbour, R.id.friend_num));
        assertEquals("张师傅", shown(neighbour, R.id.nickname));
        assertEquals("通讯录名称：老张", shown(neighbour, R.id.relallyname));
        assertEquals("添加", shown(neighbour, R.id.addfriend));
        View other = rows.getChildAt(1);
        assertEquals("1个好友可邀请", shown(other, R.id.friend_num));
        assertEquals("小李", shown(other, R.id.name));
        assertEquals("邀请", shown(other, R.id.addfriend));

        // Tapping add on the neighbour row sends the request. The wait below needs the toast and
        // also a rebuilt list whose first button now shows the sent state.
        Tap.on(neighbour.findViewById(R.id.addfriend));
        until(() -> toast("请求已发送!") && rows.getChildCount() == 2 && "已发送".equals(shown(rows.getChildAt(0), R.id.addfriend)));
    }

    private static String shown(View row, int id) {
        // shown asserts the view is visible before returning its text, so matching text inside a
        // hidden view still fails.
        TextView t = row.findViewById(id);
        assertEquals(View.VISIBLE, t.getVisibility());
        return String.valueOf(t.getText());
    }
}
