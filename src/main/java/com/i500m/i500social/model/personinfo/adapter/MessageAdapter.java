package com.i500m.i500social.model.personinfo.adapter;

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
import com.i500m.i500social.model.personinfo.activity.MessageActivity;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.utils.DateUtils;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.SmileUtils;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-消息
 * 
 */
public class MessageAdapter extends BaseAdapter {
	private Context context;
	private MessageActivity messageActivity;
	/**
	 * Conversations to show. setList must be called before the adapter is attached, since getCount
	 * reads the list without a null check.
	 */
	private List<EMConversation> list;
	//消息list
	private LayoutInflater inflater;
	//util加载
	private BitmapUtils bitmapUtils;

	public MessageAdapter(Context context , MessageActivity messageActivity) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.messageActivity = messageActivity;
		//util
		bitmapUtils = new BitmapUtils(context);
	}

	/**
	 * 设置数据
	 * @param list
	 */
	public void setList(List<EMConversation> list){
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
		ViewHolder holder;
		// Rows are recycled: a row is inflated only when none is offered, and its view lookups are
		// kept in the tag for reuse.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_message_list, parent, false);
			holder = new ViewHolder();
			holder.tv_name = (TextView) convertView.findViewById(R.id.adapterMessage_tv_name);
			holder.tv_unreadMsgNumber = (TextView) convertView.findViewById(R.id.adapterMessage_tv_unreadMsgNumber);
			holder.tv_message = (TextView) convertView.findViewById(R.id.adapterMessage_tv_message);
			holder.tv_time = (TextView) convertView.findViewById(R.id.adapterMessage_tv_time);
			holder.iv_icon = (HeadFrameView) convertView.findViewById(R.id.adapterMessage_iv_icon);
			holder.iv_msgState = (ImageView) convertView.findViewById(R.id.adapterMessage_iv_msgState);
			holder.rl_ListItem = (RelativeLayout) convertView.findViewById(R.id.adapterMessage_rl_ListItem);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 获取与此用户/群组的会话
		final EMConversation emConversation = list.get(position);
		String extField = emConversation.getExtField();
		String nickname="";
		String avatar="";
		// The extension field is JSON holding nickname and avatar. getString throws on a missing
		// key, so a missing avatar still keeps the nickname read before it, and bad JSON leaves
		// both empty.
		if(!TextUtils.isEmpty(extField)){
			try {
				JSONObject jsonObject= new JSONObject(extField);
				nickname = jsonObject.getString("nickname");
				avatar = jsonObject.getString("avatar");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		
		// 获取聊天记录
		final EMMessage lastMessage = emConversation.getLastMessage();
		if (lastMessage != null) {
			// An empty nickname falls back to the generic label.
			if(TextUtils.isEmpty(nickname)){
				holder.tv_name.setText("邻居");
			}else{
				holder.tv_name.setText(nickname);
			}
			// 设置头像
			if(!TextUtils.isEmpty(avatar)){
				bitmapUtils.display(holder.iv_icon, avatar);
			}
			
			// 通知数
			int unreadMsgCount = emConversation.getUnreadMsgCount();
			// Both branches set visibility because a recycled row may still show the previous
			// conversation's badge.
			if (unreadMsgCount > 0) {
				holder.tv_unreadMsgNumber.setText(String.valueOf(emConversation.getUnreadMsgCount()));
				holder.tv_unreadMsgNumber.setVisibility(View.VISIBLE);
			} else {
				holder.tv_unreadMsgNumber.setVisibility(View.GONE);
			}
			
			// 消息文字
			holder.tv_message.setText(SmileUtils.getSmiledText(context,
					getMessageDigest(lastMessage, context)),
					TextView.BufferType.SPANNABLE);
			// 时间
			holder.tv_time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
			// 消息发送状态
			if (lastMessage.direct == EMMessage.Direct.SEND
					&& lastMessage.status == EMMessage.Status.FAIL) {
				holder.iv_msgState.setVisibility(View.VISIBLE);
			} else {
				holder.iv_msgState.setVisibility(View.GONE);
			}
			// 查看消息
			final ViewHolder holder1 = holder;
			holder.rl_ListItem.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					messageActivity.lookMessageInfo(emConversation);
					holder1.tv_unreadMsgNumber.setVisibility(View.GONE);
				}
			});
		}

		return convertView;
	}
	
	/**
	 * 获取此会话的内容
	 * @param message
	 * @param context
	 * @return
	 */
	private String getMessageDigest(EMMessage message, Context context) {
		// Unknown types log and return an empty string. A received location returns at once with
		// the sender's ID filled into the string's format placeholder. All other types fall
		// through to the shared return.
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
			// The image summary is the picture label followed by the file name.
			digest = getStrng(context, R.string.picture) + imageBody.getFileName();
			break;
		case VOICE:// 语音消息
			digest = getStrng(context, R.string.voice);
			break;
		case VIDEO: // 视频消息
			digest = getStrng(context, R.string.video);
			break;
		case TXT: // 文本消息
			// Robot menu messages get their summary from the SDK helper. Otherwise, a text with
			// the is_voice_call attribute set (default false) gets the voice call label before its
			// text.
			if (((SocialHXSDKHelper) HXSDKHelper.getInstance())
					.isRobotMenuMessage(message)) {
				digest = ((SocialHXSDKHelper) HXSDKHelper.getInstance())
						.getRobotMenuMessageDigest(message);
			} else {
				if (!message.getBooleanAttribute("is_voice_call", false)) {
					TextMessageBody txtBody = (TextMessageBody) message
							.getBody();
					digest = txtBody.getMessage();
				} else {
					TextMessageBody txtBody = (TextMessageBody) message
							.getBody();
					digest = getStrng(context, R.string.voice_call)
							+ txtBody.getMessage();
				}
			}
			break;
		default:
			LogUtils.e("log", "unknow type");
			return "";
		}

		return digest;
	}
	
	String getStrng(Context context, int resId) {
		return context.getResources().getString(resId);
	}

	private class ViewHolder{
		private TextView tv_name;
		private HeadFrameView iv_icon;
		private TextView tv_unreadMsgNumber;
		private TextView tv_message;
		private TextView tv_time;
		private ImageView iv_msgState;
		private RelativeLayout rl_ListItem;
	}
	
}
