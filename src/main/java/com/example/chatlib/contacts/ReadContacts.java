package com.example.chatlib.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机通讯录
 */
public class ReadContacts {

    /**
     * One entry per phone number of the phone book, with the keys "name" and "mobile"; spaces and
     * dashes are taken out of the number. Needs the READ_CONTACTS permission.
     */
    public static List<Map<String, String>> readContact(Context context) {
        List<Map<String, String>> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(1);
                Map<String, String> contact = new HashMap<>();
                contact.put("name", cursor.getString(0));
                contact.put("mobile", number == null ? "" : number.replaceAll("[\\s-]", ""));
                list.add(contact);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
