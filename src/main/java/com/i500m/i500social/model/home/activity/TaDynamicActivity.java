/*
 * Shows another user's profile header and a paged list of that user's posts. onCreate binds the
 * views and sends a signed POST for the profile (nickname, avatar, sex and card badges). onStart
 * and both pull-to-refresh gestures send a signed GET for posts, and the parsed items go to
 * inflaterData, which builds or extends the list adapter. The user being viewed comes from a
 * static mobile set through basicDatauMobile before the screen opens. page, lastTimeAgo and the
 * adapter are state shared by the refresh listener, the request callback and inflaterData.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.TaDynamicAdapter;
import com.i500m.i500social.model.home.bean.TaDynamic;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 他人的动态
 */
public class TaDynamicActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Filled in initGetView, but both request methods read uid, mobile and token again from
	 * preferences into locals that shadow these fields.
	 */
	private String uid;
	private String mobile;
	private String token;
	private ImageButton ta_service_dynamic_back;// 返回
	private NoScrollListview tadyname_nl_List;// 给他人的发表的动态消息
	private TaDynamic taDynamic;// 他人的动态实体类
	private TaDynamicAdapter taDynamicAdapter;// 他人的动态适配器的实类例
	private List<TaDynamic> taDynamiclist;
	/**
	 * Static, so it is shared by every instance and keeps its value after the activity is closed.
	 * It must be set through basicDatauMobile before onCreate, since both requests send it and
	 * sign it as user_mobile.
	 */
	private static String taDynameicuMobile;
	private PullToRefreshScrollView tadyname_scrollView;
	/**
	 * Holds the posts parsed from the latest response only, and is recreated on each initDynamic
	 * call.
	 */
	private ArrayList<TaDynamic> newList;
	/**
	 * Page requested next: 1 after a pull-down, or derived from the adapter's count after a
	 * pull-up. onStart does not reset it, so returning to the screen reloads whichever page was
	 * last requested.
	 */
	private int page = 1;
	/**
	 * Set by either pull gesture. The first load from onStart leaves it false, so that load shows
	 * no completion toast.
	 */
	private boolean isFlush = false;
	private ImageView iv_icon;
	private TextView tv_servicehome_name;
	private LinearLayout ll_women;
	private LinearLayout ll_men;
	private LinearLayout ll_the_beast;
	private LinearLayout ll_little_green;// 小绿
	private LinearLayout ll_little_yellow;// 小黄
	private LinearLayout ll_little_grey;// 小灰
	/**
	 * The time_ago of the previous parsed post, used to spot consecutive posts with the same
	 * label. It is cleared only when page is 1, so the comparison carries across appended pages.
	 */
	private String lastTimeAgo = "";
	private String ago_time;
	/**
	 * Must stay equal to the literal 6 used in the pull-up page math and in the trimming in
	 * inflaterData; otherwise page numbers and trim indices stop matching what the server returns.
	 */
	private String pageSize="6";

	@Override protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ta_dynamic);
		initGetView();
		initGetData();
	}

	@Override protected void onStart()
	{
		super.onStart();
		// Runs on every onStart, not just the first, so the list is refetched each time the
		// activity becomes visible again.
		initDynamic(pageSize);
	}

	private void initGetView()
	{
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		ta_service_dynamic_back = (ImageButton) findViewById(R.id.ta_service_dynamic_back);
		tadyname_nl_List = (NoScrollListview) findViewById(R.id.tadyname_nl_List);
		tadyname_scrollView = (PullToRefreshScrollView) findViewById(R.id.tadyname_scrollView);
		// BOTH enables pull-down (reload from page 1) and pull-up (load the next page).
		tadyname_scrollView.setMode(PullToRefreshBase.Mode.BOTH);
		iv_icon = (ImageView) findViewById(R.id.iv_icon);// 头像
		tv_servicehome_name = (TextView) findViewById(R.id.tv_servicehome_name);// 昵称
		ll_women = (LinearLayout) findViewById(R.id.ll_women);// 女生号
		ll_men = (LinearLayout) findViewById(R.id.ll_men);// 男生号
		ll_the_beast = (LinearLayout) findViewById(R.id.ll_the_beast);// 雌雄号
		ll_little_green = (LinearLayout) findViewById(R.id.ll_little_green);// 小绿
		ll_little_yellow = (LinearLayout) findViewById(R.id.ll_little_yellow);// 小黄
		ll_little_grey = (LinearLayout) findViewById(R.id.ll_little_grey);// 小灰
		ta_service_dynamic_back.setOnClickListener(this);
		tadyname_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>()
		{
			@Override public void onPullDownToRefresh(final PullToRefreshBase refreshView)
			{
				isFlush = true;
				page = 1;
				initDynamic(pageSize);
			}

			@Override public void onPullUpToRefresh(final PullToRefreshBase refreshView)
			{
				isFlush = true;
				if (taDynamicAdapter != null)
				{
					// Integer division maps the current item count to the page to fetch. For
					// example, 12 items gives 12/6+1 = 3, and 14 items also gives 3, so a partly
					// filled last page is requested again and then trimmed and replaced in
					// inflaterData.
					page = taDynamicAdapter.getCount() / 6 + 1;
					LogUtils.e("log", "page:" + page);
				}
				else
				{
					LogUtils.e("log", "postListAdapter==null    page:" + page);
				}
				initDynamic(pageSize);
			}
		});
		tadyname_nl_List.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
			{
				String post_id = taDynamiclist.get(position).getId();
				LogUtils.e("log", "post_id--" + post_id);
				SharedPreferencesUtil.getMobile(getApplicationContext());
				SharedPreferencesUtil.getUid(getApplicationContext());
				SharedPreferencesUtil.getToken(getApplicationContext());
			}
		});
	}
	/**
	 * Sets the static target mobile used by both requests. Callers must invoke it before starting
	 * this activity.
	 */
	public static void basicDatauMobile(final String uMobile)
	{
		LogUtils.e("log", "basicDatauMobile--uMobile" + uMobile);
		taDynameicuMobile = uMobile;
	}

	private void initDynamic(String pageSize)
	{
		if (NetStatusUtil.getStatus(this))
		{
			newList = new ArrayList<>();
			// A first-page load restarts the repeated-time_ago comparison so it does not compare
			// against a post from an earlier list.
			if (page == 1)
			{
				lastTimeAgo = "";
			}
			// 时间戳
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			// 当前登录的手机号
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			// The same constant is sent as both community_id and community_city_id, and it appears
			// twice in the signature list.
			String community_id = "1";// 默认为1
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------I500_SOCIAL");
			LogUtils.e("log", "uMobile" + taDynameicuMobile);
			// The query parameters and settingList below must be kept in step: only the values
			// added to settingList are signed, along with the timestamp. appId, timestamp, dev and
			// token are sent but are not in the list.
			params.addQueryStringParameter("appId", "I500_SOCIAL");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("user_mobile", taDynameicuMobile);
			params.addQueryStringParameter("community_id", community_id);
			params.addQueryStringParameter("community_city_id", community_id);
			params.addQueryStringParameter("page", String.valueOf(page));
			params.addQueryStringParameter("page_size", pageSize);

			// 把参数值存入集合,用于生成签名
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(taDynameicuMobile);
			settingList.add(community_id);
			settingList.add(community_id);
			settingList.add(String.valueOf(page));
			settingList.add(pageSize);

			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);
			// 5 * 1000 = 5000 is passed to HttpUtils as its timeout value.
			HttpUtils http = new HttpUtils(5 * 1000);
			// 设置请求缓存时间
			http.configCurrentHttpCacheExpiry(1000);
			http.send(HttpRequest.HttpMethod.GET, "http://api.community.example/v4/post/dynamic", params, new RequestCallBack<String>()
			{
				@Override public void onSuccess(final ResponseInfo<String> responseInfo)
				{
					String result = responseInfo.result;
					try
					{
						JSONObject jsonObject = new JSONObject(result);
						String backCode = jsonObject.getString("code");
						// getJSONArray throws JSONException when data is missing or is not an
						// array, even for error codes. The catch then only completes the refresh
						// without showing the server message.
						JSONArray backdata = jsonObject.getJSONArray("data");
						String backmessage = jsonObject.getString("message");
						LogUtils.e("log", "他人帖子动态result-------" + result);
						switch (backCode)
						{
							case "200":
								// An empty data array still reaches inflaterData with an empty
								// list, which shows the no-data toast and closes the refresh
								// header.
								if (backdata.length() > 0)
								{
									for (int i = 0; i < backdata.length(); i++)
									{
										JSONObject postJson = backdata.getJSONObject(i);
										taDynamic = new TaDynamic();
										taDynamic.setId(postJson.getString("id"));
										taDynamic.setMobile(postJson.getString("mobile"));
										taDynamic.setForum_id(postJson.getString("forum_id"));
										taDynamic.setTitle(postJson.getString("title"));
										taDynamic.setThumbs(postJson.getString("thumbs"));
										taDynamic.setViews(postJson.getString("views"));
										taDynamic.setCreate_time(postJson.getString("create_time"));
										taDynamic.setIs_thumbs(postJson.getString("is_thumbs"));
										taDynamic.setUser_nickname(postJson.getString("user_nickname"));
										taDynamic.setUser_avatar(postJson.getString("user_avatar"));
										// When a post carries the same time_ago as the post parsed
										// just before it, the fixed literal is stored instead of
										// the label. Only the first post of each run of equal
										// labels keeps its real value, and lastTimeAgo is not
										// updated for the repeats.
										if (lastTimeAgo.equals(postJson.getString("time_ago")))
										{
											taDynamic.setTime_ago("20月20日");
										}
										else
										{
											taDynamic.setTime_ago(postJson.getString("time_ago"));
											lastTimeAgo = postJson.getString("time_ago");
										}
										JSONArray taDynamic_imgArray = postJson.getJSONArray("post_img");
										ArrayList<String> imgeList;
										if (taDynamic_imgArray.length() > 0)
										{
											imgeList = new ArrayList<>();
											for (int j = 0; j < taDynamic_imgArray.length(); j++)
											{
												String path = taDynamic_imgArray.getString(j);
												// 最多显示3张图片
												if (j >= 3)
												{
													break;
												}
												imgeList.add(path);
											}
										}
										else
										{
											// A post with an empty post_img array gets null rather
											// than an empty list, so the adapter must handle null.
											imgeList = null;
										}
										taDynamic.setPost_img(imgeList);
										newList.add(taDynamic);
									}
								}
								inflaterData(newList);
								// Returns here so the generic message toast below is skipped;
								// inflaterData closes the refresh header itself.
								return;
							case "508":
								// Code 508 clears the UserInfo preferences, signs out of the
								// analytics profile, then shows the token-expired toast and opens
								// LoginActivity on the UI thread.
								SharedPreferencesUtil.clearSharedPreferencesInfo(TaDynamicActivity.this, "UserInfo");
								MobclickAgent.onProfileSignOff();
								runOnUiThread(new Runnable()
								{
									@Override public void run()
									{
										ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
										Intent intent = new Intent(TaDynamicActivity.this, LoginActivity.class);
										startActivity(intent);
									}
								});
								return;
							default:
								break;
						}
						// Reached for any code other than 200 or 508, and shows the server's
						// message.
						ShowUtil.showToast(TaDynamicActivity.this, backmessage);
						tadyname_scrollView.onRefreshComplete();
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						tadyname_scrollView.onRefreshComplete();
					}
				}

				@Override public void onFailure(final HttpException error, final String msg)
				{
					ShowUtil.showToast(TaDynamicActivity.this, getResources().getString(R.string.connect_failuer_toast));
					tadyname_scrollView.onRefreshComplete();
				}

				private Bitmap toRoundCorner(final Bitmap bitmap, final int pixels)
				{
					return null;
				}
			});
		}
		else
		{
			ShowUtil.showToast(TaDynamicActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}

	/**
	 * 填充数据
	 *
	 * @param onceLoadData 本次加载的数据
	 */
	private void inflaterData(ArrayList<TaDynamic> onceLoadData)
	{
		if (onceLoadData != null && onceLoadData.size() > 0)
		{
			// Page 1 rebuilds the adapter from scratch, while later pages edit the adapter's
			// existing list in place.
			if (page != 1)
			{
				// 获取当前已有的数据集合
				taDynamiclist = taDynamicAdapter.getTaDynamic();
				// 根据当前页数 计算出下标 截取最后一页数据
				int beginIndex = (page - 1) * 6;
				// 下标结束值
				int endIndex = taDynamiclist.size() - 1;
				LogUtils.e("log", "beginIndex:" + beginIndex + "    endIndex:" + endIndex);
				// 从大到小删值
				for (int i = endIndex; i >= beginIndex; i--)
				{
					LogUtils.e("log", "执行删除：" + i);
					taDynamiclist.remove(i);
				}
				// 遍历新加载的数据并添加
				for (TaDynamic item : onceLoadData)
				{
					taDynamicAdapter.addTaDynamic(item);
				}
				LogUtils.e("log", "填充好的size()" + taDynamiclist.size());
				taDynamicAdapter.notifyDataSetChanged();
			}
			else
			{
				taDynamicAdapter = new TaDynamicAdapter(TaDynamicActivity.this, TaDynamicActivity.this);
				// 向适配器中插入数据
				taDynamicAdapter.setTaDynamic(onceLoadData);
				// Keeps taDynamiclist pointing at the list the adapter returns, which the item
				// click listener indexes by position.
				taDynamiclist = taDynamicAdapter.getTaDynamic();
				// 给ListView设置适配器
				tadyname_nl_List.setAdapter(taDynamicAdapter);
			}
			if (isFlush)
			{
				ShowUtil.showToast(TaDynamicActivity.this, "刷新完成");
				// 关闭刷新头部
				tadyname_scrollView.onRefreshComplete();
			}
		}
		else
		{
			// An empty or null page shows the no-data toast and leaves the current adapter and its
			// items unchanged.
			ShowUtil.showToast(TaDynamicActivity.this, "暂无数据");
			// 关闭刷新头部
			tadyname_scrollView.onRefreshComplete();
		}
	}

	private void initGetData()
	{
		if (NetStatusUtil.getStatus(this))
		{
			// 时间戳
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			// 当前登录的手机号
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------I500_SOCIAL");
			LogUtils.e("log", "uMobile" + taDynameicuMobile);
			// Uses body parameters because this request is a POST. Only uid, mobile and the target
			// mobile are signed, together with the timestamp.
			params.addBodyParameter("appId", "I500_SOCIAL");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("user_mobile", taDynameicuMobile);
			// 把参数值存入集合,用于生成签名
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(taDynameicuMobile);
			String createSign = MD5.createSign(settingList, time);
			params.addBodyParameter("sign", createSign);
			HttpUtils http = new HttpUtils(5 * 1000);
			// 设置请求缓存时间
			http.configCurrentHttpCacheExpiry(1000);
			http.send(HttpRequest.HttpMethod.POST, "http://api.community.example/v4/profile/index", params, new RequestCallBack<String>()
			{
				@Override public void onSuccess(final ResponseInfo<String> responseInfo)
				{
					String result = responseInfo.result;
					try
					{
						JSONObject jsonObject = new JSONObject(result);
						String backCode = jsonObject.getString("code");
						// data is read as a string and parsed again only for code 200, so a
						// non-object data value fails only in that branch.
						String backdata = jsonObject.getString("data");
						jsonObject.getString("message");
						LogUtils.e("log", "result-------" + result);
						switch (backCode)
						{
							case "200":
								BitmapUtils bitmapUtils = new BitmapUtils(TaDynamicActivity.this);
								JSONObject objectdata = new JSONObject(backdata);
								String sexProfile = objectdata.getString("sex");
								String card_audit_status = objectdata.getString("card_audit_status");
								tv_servicehome_name.setText(objectdata.getString("nickname"));
								bitmapUtils.display(iv_icon, objectdata.getString("avatar"));
								// Sex code 0, 1 or 2 makes one of three badge rows visible. Any
								// other value shows none. Badges are only ever made visible here,
								// never hidden.
								switch (sexProfile)
								{
									case "0":
										ll_the_beast.setVisibility(View.VISIBLE);
										break;
									case "1":
										ll_men.setVisibility(View.VISIBLE);
										break;
									case "2":
										ll_women.setVisibility(View.VISIBLE);
										break;
									default:
										break;
								}
								// Audit status 0 and 1 both show the yellow badge, 2 shows green
								// and 3 shows grey. Other values show nothing.
								switch (card_audit_status)
								{
									case "0":
										ll_little_yellow.setVisibility(View.VISIBLE);
										break;
									case "1":
										ll_little_yellow.setVisibility(View.VISIBLE);
										break;
									case "2":
										ll_little_green.setVisibility(View.VISIBLE);
										break;
									case "3":
										ll_little_grey.setVisibility(View.VISIBLE);
										break;
									default:
										break;
								}
								break;

							case "508":
								break;
							default:
								break;
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}

				@Override public void onFailure(final HttpException error, final String msg)
				{
				}

				private Bitmap toRoundCorner(final Bitmap bitmap, final int pixels)
				{
					return null;
				}
			});
		}
		else
		{
			Toast.makeText(getApplicationContext(), "网络无连接", Toast.LENGTH_SHORT).show();
		}
	}
	@Override public void onClick(final View v)
	{
		switch (v.getId())
		{
			case R.id.ta_service_dynamic_back:
				// finish() is called before super.onBackPressed(), so the activity is already
				// finishing when the default back handling runs.
				finish();
				super.onBackPressed();
				break;
			default:
				break;
		}
	}
	@Override public void onBackPressed()
	{
		super.onBackPressed();
	}
}
