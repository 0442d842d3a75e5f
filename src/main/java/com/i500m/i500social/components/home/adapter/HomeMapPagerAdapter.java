package com.i500m.i500social.components.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

public class HomeMapPagerAdapter extends PagerAdapter {
    private static int TOTAL_COUNT = 10;
    private RelativeLayout mViewPagerContainer = null;
    private List<AllNeighborFriendsItem> viewList;
    private Context context;
    private ViewPager mViewPager;

    public HomeMapPagerAdapter(Context context, List<AllNeighborFriendsItem> viewList) {
        this.context = context;
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public HeadFrameView friend_imageView_head;
    public TextView friend_nickname;
    public TextView friend_sign;
    public ImageView iv_add;
    public ImageView iv_added;
    public TextView iv_friends_age;
    public ImageView iv_friends_sex;
    public LinearLayout ln_friends_sex;
    public ImageView friend_imageView_grade;
    public RelativeLayout rl_item;
    public TextView interest1, interest2, interest3;
    public CheckBox recommend_check;

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_map_nei, null);
        friend_imageView_head = (HeadFrameView) view.findViewById(R.id.friend_imageView_head);
        friend_nickname = (TextView) view.findViewById(R.id.friend_nickname);
        friend_sign = (TextView) view.findViewById(R.id.friend_sign);
        iv_add = (ImageView) view.findViewById(R.id.iv_add);
        iv_added = (ImageView) view.findViewById(R.id.iv_added);
        rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
        iv_friends_sex = (ImageView) view.findViewById(R.id.iv_friends_sex);
        iv_friends_age = (TextView) view.findViewById(R.id.iv_friends_age);
        ln_friends_sex = (LinearLayout) view.findViewById(R.id.ln_friends_sex);
        friend_imageView_grade = (ImageView) view.findViewById(R.id.friend_imageView_grade);
        interest1 = (TextView) view.findViewById(R.id.recommend_tv1);
        interest2 = (TextView) view.findViewById(R.id.recommend_tv2);
        interest3 = (TextView) view.findViewById(R.id.recommend_tv3);

        GlideUtils.displayHead(context, viewList.get(position).getAvatar(), friend_imageView_head);
        friend_nickname.setText(viewList.get(position).getNickname());

        if (viewList.get(position).getPersonal_sign() != null && viewList.get(position).getPersonal_sign().length() > 0) {
            friend_sign.setText(viewList.get(position).getPersonal_sign());
        } else {
            if (viewList.get(position).getMobile().equals(SharedPreferencesUtil.getMobile(context))) {
                friend_sign.setText("您还没有填写个性签名");
            } else {
                friend_sign.setText("Ta很懒，什么也没有留下");
            }
        }
        if (viewList.get(position).getLabel().size() > 0) {
            if (viewList.get(position).getLabel().size() == 1) {
                interest1.setVisibility(View.VISIBLE);
                interest1.setText(viewList.get(position).getLabel().get(0).getLabel());
            } else if (viewList.get(position).getLabel().size() == 2) {
                interest1.setVisibility(View.VISIBLE);
                interest2.setVisibility(View.VISIBLE);
                interest1.setText(viewList.get(position).getLabel().get(0).getLabel());
                interest2.setText(viewList.get(position).getLabel().get(1).getLabel());
            } else if (viewList.get(position).getLabel().size() == 3) {
                interest1.setVisibility(View.VISIBLE);
                interest2.setVisibility(View.VISIBLE);
                interest3.setVisibility(View.VISIBLE);
                interest1.setText(viewList.get(position).getLabel().get(0).getLabel());
                interest2.setText(viewList.get(position).getLabel().get(1).getLabel());
                interest3.setText(viewList.get(position).getLabel().get(2).getLabel());
            }
        }

        if (viewList.get(position).getSex().equals("0")) {
            ln_friends_sex.setVisibility(View.VISIBLE);
        } else if (viewList.get(position).getSex().equals("1")) {
            ln_friends_sex.setBackgroundResource(R.mipmap.xinban_nan);
        } else if (viewList.get(position).getSex().equals("2")) {
            ln_friends_sex.setBackgroundResource(R.mipmap.xinban_nv);
        }

        if (viewList.get(position).getLevel_name() != null) {
            switch (viewList.get(position).getLevel_name()) {
                case "1":
                    friend_imageView_grade.setImageResource(R.mipmap.grade_1);
                    break;
                case "2":
                    friend_imageView_grade.setImageResource(R.mipmap.grade_2);
                    break;
                case "3":
                    friend_imageView_grade.setImageResource(R.mipmap.grade_3);
                    break;
                case "4":
                    friend_imageView_grade.setImageResource(R.mipmap.grade_4);
                    break;
                case "5":
                    friend_imageView_grade.setImageResource(R.mipmap.grade_5);
                    break;
                default:
                    friend_imageView_grade.setImageResource(R.mipmap.grade_1);
            }
        }

        friend_imageView_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到详情页面
                Intent intent = new Intent(context, PersonalCenterActivity.class);
                intent.putExtra("user_mobile", viewList.get(position).getMobile());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        ((ViewPager) container).addView(view);
        return view;    //这里进行了初始化item布局的动作
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
