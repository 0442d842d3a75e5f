/*
 * Binds one phone-book contact row in a recycler list, with an invite action that opens an SMS app
 * to that contact. The constructor looks up the row's views and saves the row's starting
 * background, and bindHolder then sets text, visibility and background from the model each time
 * the row is reused. Tapping the invite label sends an SMS intent through the passed context,
 * prefilled with an invitation text. Whether the model is the first or last row decides whether
 * the count header and which divider are shown.
 */
package com.i500m.i500social.components.personals.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.garrolia.library.entries.personinfo.MyPhoneListEntry;
import com.zhy.autolayout.utils.AutoUtils;

public class BookrConstactViewHolder extends RecyclerView.ViewHolder {
    private TextView tv_friendnum, tv_name, tv_line, tv_small_line;
    private Context context;
    private TextView tv_addfriend;//邀请
    private RelativeLayout item;
    /**
     * Background the row had when inflated, saved so that a recycled row that was last in the list
     * can be put back to its normal look.
     */
    private Drawable defaultItemBackground;

    public BookrConstactViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tv_friendnum = (TextView) itemView.findViewById(R.id.friend_num);
        tv_name = (TextView) itemView.findViewById(R.id.name);
        tv_line = (TextView) itemView.findViewById(R.id.line);
        tv_small_line = (TextView) itemView.findViewById(R.id.small_line);

        tv_addfriend = (TextView) itemView.findViewById(R.id.addfriend);
        item = (RelativeLayout) itemView.findViewById(R.id.item);
        // Read here, before any bindHolder call can replace it with the corner background.
        defaultItemBackground = item.getBackground();

        AutoUtils.autoSize(itemView);

    }

    public void bindHolder(final MyPhoneListEntry.PhoneBookBean model) {
        tv_addfriend.setText("邀请");
        tv_addfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check has to come before trim. PhoneNumberUtils.isGlobalPhoneNumber
                // only accepts an optional leading plus followed by digits, dots or dashes, so a
                // number with spaces inside it fails and nothing is sent, only logged.
                if (model.getMobile() != null && PhoneNumberUtils.isGlobalPhoneNumber(model.getMobile().trim())) {
                    Log.e("mobile", "a");
                    // ACTION_SENDTO with an smsto: URI lets only messaging apps handle it, and the
                    // sms_body extra fills in the message text.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + model.getMobile().trim()));
                    intent.putExtra("sms_body", "真实的邻居，真实的社交。我在咪邻，等你来。http://m.app.example/download/index?id=1\n");
                    context.startActivity(intent);
                } else {
                    Log.e("mobile", "b");
                }
            }
        });
        // Only the first row of the section shows the header with the number of contacts that can
        // be invited, taken from getMun.
        if (model.is_first() == true) {
            tv_friendnum.setText(model.getMun() + "个好友可邀请");
            tv_friendnum.setVisibility(View.VISIBLE);
        } else {
            tv_friendnum.setVisibility(View.GONE);
        }
        // The last row gets the full-width line and the rounded background; every other row gets
        // the short line and the saved default background.
        if (model.is_last() == true) {
            tv_line.setVisibility(View.VISIBLE);
            tv_small_line.setVisibility(View.GONE);
            item.setBackgroundResource(R.drawable.button_corner_sharp_28);
        } else {
            tv_line.setVisibility(View.GONE);
            tv_small_line.setVisibility(View.VISIBLE);
            item.setBackgroundDrawable(defaultItemBackground);
        }
        // The name is only written when ButtontimeUtil.isNull reports it as present.
        if (!ButtontimeUtil.isNull(model.getName())) {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(model.getName());
        }
    }
}
