/*
 * Builds a full-size page for one community picture. newInstance keeps only the image address in
 * the fragment arguments. onCreateView creates a fit-centred ImageView, loads that address into it
 * through Universal Image Loader, and makes a tap finish the hosting activity.
 */
package i500social.i500m.com.component;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 社区图片查看页中的一张图片，按宽度完整显示；点击图片关闭查看页。
 */
public class ImageCommunityDetailFragment extends Fragment {

    private static final String ARG_IMAGE_URL = "imgurl";

    public static ImageCommunityDetailFragment newInstance(CommunityImageEnity.ListBean image) {
        ImageCommunityDetailFragment fragment = new ImageCommunityDetailFragment();
        // Kept in the arguments rather than a field so the address is restored when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, image.getImgurl());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole viewer, not just this page.
                getActivity().finish();
            }
        });
        ImageLoader.getInstance().displayImage(getArguments().getString(ARG_IMAGE_URL), imageView);
        return imageView;
    }
}
