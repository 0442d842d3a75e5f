package com.i500m.i500social.model.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.i500m.applib.controller.HXSDKHelper;
import com.i500m.i500social.R;
import com.i500m.i500social.SocialHXSDKHelper;
import com.i500m.i500social.model.fragment.MessageFragment;
import com.i500m.i500social.utils.DateUtils;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.SmileUtils;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话列表适配器
 * 
 */
public class MessageAdapter extends BaseAdapter {

	/**
	 * Chat conversations shown in this list, one row each.
	 */
	private List<EMConversation> list;
	private LayoutInflater inflater;
	private Context context;
	private MessageFragment msgFragment;
	private BitmapUtils bitmapUtils;
	public MessageAdapter(Context context, MessageFragment msgFragment) {
		super();
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.msgFragment = msgFragment;
		bitmapUtils = new BitmapUtils(context);
	}

	/**
	 * Must be called before the adapter is attached, because getCount reads list.size() without a
	 * null check.
	 */
	public void setList(List<EMConversation> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_message_list,
					parent, false);
			holder = new ViewHolder();
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.adapterMessage_tv_name);
			holder.tv_unreadMsgNumber = (TextView) convertView
					.findViewById(R.id.adapterMessage_tv_unreadMsgNumber);
			holder.tv_message = (TextView) convertView
					.findViewById(R.id.adapterMessage_tv_message);
			holder.tv_time = (TextView) convertView
					.findViewById(R.id.adapterMessage_tv_time);
			holder.iv_icon = (ImageView) convertView
					.findViewById(R.id.adapterMessage_iv_icon);
			holder.iv_msgState = (ImageView) convertView
					.findViewById(R.id.adapterMessage_iv_msgState);
			holder.rl_ListItem = (RelativeLayout) convertView
					.findViewById(R.id.adapterMessage_rl_ListItem);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final EMConversation emConversation = list.get(position);
		String nickname = "";
		String avatar = "";
		// extField is expected to be JSON with "nickname" and "avatar". getString throws when a
		// key is missing, so fields read before the failure are kept. For example,
		// {"nickname":"A"} gives nickname "A" and avatar "", so the launcher icon is shown.
		String extField = emConversation.getExtField();
		if (!TextUtils.isEmpty(extField)) {
			try {
				JSONObject jsonObject = new JSONObject(extField);
				nickname = jsonObject.getString("nickname");
				avatar = jsonObject.getString("avatar");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		EMMessage lastMessage = emConversation.getLastMessage();
		// Nothing is bound when the conversation has no last message.
		if (lastMessage != null) {
			if (TextUtils.isEmpty(nickname)) {
				// Fallback display name when the extension field gives no nickname.
				holder.tv_name.setText("邻居");
			} else {
				holder.tv_name.setText(nickname);
			}
			if (TextUtils.isEmpty(avatar)) {
				holder.iv_icon
						.setBackgroundResource(R.drawable.ic_launcher);
			} else {
				bitmapUtils.display(holder.iv_icon, avatar);
			}
			int unreadMsgCount = emConversation.getUnreadMsgCount();
			// The badge is shown only for a positive unread count and hidden at zero.
			if (unreadMsgCount > 0) {
				holder.tv_unreadMsgNumber.setText(String.valueOf(emConversation.getUnreadMsgCount()));
				holder.tv_unreadMsgNumber.setVisibility(View.VISIBLE);
			}else{
				holder.tv_unreadMsgNumber.setVisibility(View.GONE);
			}
			holder.tv_message.setText(SmileUtils.getSmiledText(context, getMessageDigest(lastMessage, context)),
					      TextView.BufferType.SPANNABLE);
			holder.tv_time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
			// The failure marker appears only for messages this side sent whose status is FAIL.
			// Received messages never show it.
			if (lastMessage.direct == EMMessage.Direct.SEND
					&& lastMessage.status == EMMessage.Status.FAIL) {
				holder.iv_msgState.setVisibility(View.VISIBLE);
			} else {
				holder.iv_msgState.setVisibility(View.GONE);
			}
			
			// The anonymous listener needs a final reference to this row's holder.
			final ViewHolder holder1 = holder;
			
			holder.rl_ListItem.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					msgFragment.lookMessageInfo(emConversation);
					// Hides the badge at once on tap, without waiting for the list to be rebound.
					holder1.tv_unreadMsgNumber.setVisibility(View.GONE);
				}
			});
		}
		return convertView;
	}
	/**
	 * 根据消息内容和消息类型获取消息内容提示
	 * 
	 * @param message
	 * @param context
	 * @return
	 */
	private String getMessageDigest(EMMessage message, Context context) {
		String digest = "";
		switch (message.getType()) {
		case LOCATION: // 位置消息
			if (message.direct == EMMessage.Direct.RECEIVE) {
				digest = getStrng(context, R.string.location_recv);
				digest = String.format(digest, message.getFrom());
				return digest;
			} else {
				digest = getStrng(context, R.string.location_prefix);
			}
			break;
		case IMAGE: // 图片消息
			ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
			digest = getStrng(context, R.string.picture) + imageBody.getFileName();
			break;
		case VOICE:// 语音消息
			digest = getStrng(context, R.string.voice);
			break;
		case VIDEO: // 视频消息
			digest = getStrng(context, R.string.video);
			break;
		case TXT: // 文本消息
			// Robot menu messages use the helper's own digest. Other text uses the body, prefixed
			// with the voice_call string when the "is_voice_call" attribute is true; a missing
			// attribute counts as false.
			if (((SocialHXSDKHelper) HXSDKHelper.getInstance()).isRobotMenuMessage(message)) {
				digest = ((SocialHXSDKHelper) HXSDKHelper.getInstance()).getRobotMenuMessageDigest(message);
			} else {
				if (!message.getBooleanAttribute("is_voice_call", false)) {
					TextMessageBody txtBody = (TextMessageBody) message.getBody();
					digest = txtBody.getMessage();
				} else {
					TextMessageBody txtBody = (TextMessageBody) message.getBody();
					digest = getStrng(context, R.string.voice_call) + txtBody.getMessage();
				}
			}
			break;
		default:
			LogUtils.e("log", "unknow type");
			return "";
		}
		return digest;
	}
	/**
	 * Looks up a string resource through the given context.
	 */
	String getStrng(Context context, int resId) {
		return context.getResources().getString(resId);
	}
	private class ViewHolder {
		TextView tv_name;
		TextView tv_unreadMsgNumber;
		TextView tv_message;
		TextView tv_time;
		ImageView iv_icon;
		ImageView iv_msgState;
		RelativeLayout rl_ListItem;
	}

}
