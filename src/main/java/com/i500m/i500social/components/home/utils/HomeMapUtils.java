/*
 * Turns neighbor items into AMap markers whose icons are rendered from an inflated info-window
 * view. getView picks a layout by the item's position, then hands the view to an AsyncTask. The
 * task fetches the avatar through ContactService into an external "cache" folder, draws it into
 * the view, renders the view to a bitmap and adds the marker, storing it back on the item. One
 * static OnItemClickListeners is shared by all markers.
 */
package com.i500m.i500social.components.home.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.i500m.i500social.R;
import com.i500m.i500social.service.ContactService;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;

import java.io.File;

public class HomeMapUtils {

    private static File cache;
    /**
     * Static and shared: clicks read this field at click time, so setting a new listener replaces
     * it for info windows built both before and after.
     */
    public static OnItemClickListeners onclick;
    public static void setOnclickListeners(OnItemClickListeners onclicks) {
        onclick = onclicks;
    }

    public interface OnItemClickListeners {
        void onclick();
    }

    public static BitmapDescriptor getBitmapDescriptor(View view) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        return bitmapDescriptor;
    }


    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs with size 0 let the view take its own wanted size, since it has no
        // parent to lay it out. The layout call then fixes it at that size at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The bitmap comes from the view's drawing cache, so it shows the view as it is at the
        // moment of this call.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    //按序号生成信息窗口并加到地图标记上
    public static void getView(Context context, int position, AllNeighborFriendsItem data, AMap aMap) {
        try {
            View infoWindow = null;
            // Positions pick one of three looks. Below 10 gets the plain layout; 10 to 19 gets the
            // pressed layout with the map_location_press background; 20 and up gets the pressed
            // layout with the map_ok image shown and wired to the shared listener. For example,
            // position 15 gets the pressed background and no map_ok.
            if (position < 10) {
                infoWindow = LayoutInflater.from(context).inflate(R.layout.map_win_info, null);
                asyncloadImage(infoWindow, data, aMap);
            } else {
                if (position < 20) {
                    infoWindow = LayoutInflater.from(context).inflate(R.layout.map_win_info_press, null);
                    LinearLayout map_info_title_ly= (LinearLayout) infoWindow.findViewById(R.id.map_info_title_ly);
                    map_info_title_ly.setBackgroundResource(R.mipmap.map_location_press);
                    asyncloadImage(infoWindow, data, aMap);
                } else {
                    infoWindow = LayoutInflater.from(context).inflate(R.layout.map_win_info_press, null);
                    ImageView map_ok= (ImageView) infoWindow.findViewById(R.id.map_ok);
                    map_ok.setImageResource(R.mipmap.map_ok);
                    map_ok.setVisibility(View.VISIBLE);
                    asyncloadImage(infoWindow, data, aMap);
                    map_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onclick != null) {
                                onclick.onclick();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception from inflation or from starting the task is printed and dropped, so
            // that item simply gets no marker.
            e.printStackTrace();
        }
    }


    public static void init() {
        // Called before every image load, so the folder is recreated on demand if it was removed.
        cache = new File(Environment.getExternalStorageDirectory(), "cache");
        if (!cache.exists()) {
            cache.mkdirs();
        }
    }

    private static void asyncloadImage(View iv_header, AllNeighborFriendsItem data, AMap aMap) {
        init();
        ContactService service = new ContactService();
        AsyncImageTask task = new AsyncImageTask(service, iv_header, aMap, data);
        // The avatar address is the task's only parameter; the view, map and item travel through
        // the constructor.
        task.execute(data.getAvatar());
    }

    private static final class AsyncImageTask extends AsyncTask<String, Integer, Uri> {

        private ContactService service;

        private View infoWindow = null;
        private AMap aMap;
        private AllNeighborFriendsItem data;

        public AsyncImageTask(ContactService service, View iv_header, AMap aMap, AllNeighborFriendsItem data) {
            this.service = service;
            this.infoWindow = iv_header;
            this.aMap = aMap;
            this.data =data;
        }

        @Override
        protected Uri doInBackground(String... params) {
            Uri imageURI = null;
            // Runs off the main thread. Any failure is printed and yields null, which
            // onPostExecute treats as no avatar.
            try {
                imageURI = service.getImageURI(params[0], cache);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imageURI;
        }

        @Override
        protected void onPostExecute(Uri result) {
            super.onPostExecute(result);
            if (infoWindow != null) {
                HeadFrameView map_info_title = (HeadFrameView) infoWindow.findViewById(R.id.map_info_title);
                LinearLayout layout = (LinearLayout) infoWindow.findViewById(R.id.map_info_title_ly);
                // A null result falls back to GlideUtils.displayHead with an empty address instead
                // of leaving the head view untouched.
                if (result != null) {
                    map_info_title.setImageURI(result);
                } else {
                    GlideUtils.displayHead(infoWindow.getContext(), "", map_info_title);
                }
                convertViewToBitmap(infoWindow);
                // Latitude and longitude arrive as strings and are parsed here; LatLng takes
                // latitude first.
                LatLng latLng = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng()));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                // Only items with no level name get a draggable marker.
                if (data.getLevel_name() == null) {
                    markerOption.draggable(true);
                }
                markerOption.title(data.getNickname()).snippet(data.getMobile());
                // The icon is a bitmap of the whole info window, avatar included, taken after the
                // image was set above.
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(infoWindow)));
                Marker marker = aMap.addMarker(markerOption);
               // Storing the marker on the item keeps a link from each neighbor to its map marker.
               data.setMarker(marker);
            }
        }
    }
}
