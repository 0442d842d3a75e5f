/*
 * Drives an appointment screen through its data binding. loadData fetches the details for one id
 * and seeds the total price from the item's unit price. It then hands the item, the details entry,
 * this handler and a SupplyEnvent to the binding. click is reachable only after that success,
 * because the binding gets this handler only there. click keeps the purchase count between 1 and
 * 99 and recomputes the total as unit price times count, to two decimals. Confirming with a
 * positive count calls creatOrder, which routes on the response code to payment, back to the
 * supply square, or to an error toast.
 */
package com.i500m.i500social.components.supplyanddemand.demand;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;
import com.i500m.i500social.databinding.ActivityAppointmentBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.supplyanddemand.OrderInfoEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AppointmentEvent {
    private ActivityAppointmentBinding binding;
    private Context context;
    public AppointmentEvent(ActivityAppointmentBinding binding,Context context) {
        this.binding = binding;
        this.context=context;
    }
    /**
     * Sends token and mobile from shared preferences plus the given did. Only element 0 of the
     * returned data list is ever read.
     */
    public void loadData(String did){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("did",did);
        Observable<ApiResponseWraper<SupplyDetailsEntry>> httpInterface = SocialApplication.service().getSupplyDetails(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SupplyDetailsEntry>>(context) {
                    // Errors are ignored. The binding stays unset, so the screen never receives
                    // this click handler.
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SupplyDetailsEntry> liftCircleEntry) {
                        // Starts the total equal to the unit price, so the price field shows a
                        // value before any plus or minus tap.
                        liftCircleEntry.getData().get(0).buy_price = liftCircleEntry.getData().get(0).item.price;  //  默认值
                        binding.setItemBean(liftCircleEntry.getData().get(0).getItem());
                        binding.setSupplyDetailsEntry(liftCircleEntry.getData().get(0));
                        System.out.println("liftCircleEntry.getData().get(0) = " + liftCircleEntry.getData().get(0));
                        binding.setAppointmentEvent(AppointmentEvent.this);
                        SupplyEnvent envent=new SupplyEnvent(context);
                        binding.setSupplyEnvent(envent);

                    }
                });
    }
    /**
     * Dispatches on the tapped view's id. buy_num and buy_price are kept as strings and are
     * re-parsed on every tap.
     */
    public void click(View view,SupplyDetailsEntry supplyDetailsEntry) {
        switch (view.getId()){
            case R.id.btnOk ://  确认预约
                // A count of zero or less shows a toast instead of creating an order.
                if(Integer.valueOf(supplyDetailsEntry.buy_num)>0){
                    creatOrder(supplyDetailsEntry.buy_num);

                }else{
                    ShowUtil.showToast(context,"数量不能少于1");
                }
                break;
            case R.id.minus_times:  //  减号
                // Decrements only above 1, so the count never drops below 1. For example, with
                // price "12.5" and count "3", the count becomes "2" and the total becomes 12.5*2 =
                // 25.0, formatted as "25.00".
                if(Integer.parseInt(supplyDetailsEntry.buy_num)>1) {
                    supplyDetailsEntry.buy_num = "" + (Integer.parseInt(supplyDetailsEntry.buy_num) - 1);
                    supplyDetailsEntry.buy_price = "" + Double.parseDouble(supplyDetailsEntry.item.price) * Integer.parseInt(supplyDetailsEntry.buy_num);
                    supplyDetailsEntry.buy_price = String.format("%.2f", Double.parseDouble(supplyDetailsEntry.buy_price));

                    binding.setSupplyDetailsEntry(supplyDetailsEntry);
                }
                // Runs even when nothing changed. At a count of 1 the minus button switches to the
                // minuss drawable.
                if(Integer.valueOf(supplyDetailsEntry.buy_num)==1){
                    binding.minusTimes.setBackgroundDrawable(AppHook.get().currentActivity().getResources().getDrawable(R.mipmap.minuss));

                }
                break;
            case R.id.plus_times:  //  加号
                // Any plus tap restores the normal minus drawable, since the count is then at
                // least 2 or already at the cap.
                binding.minusTimes.setBackgroundDrawable(AppHook.get().currentActivity().getResources().getDrawable(R.mipmap.minus));
                // The upper bound is 99. At 99 the tap changes nothing but still rebinds below.
                if(Integer.parseInt(supplyDetailsEntry.buy_num)<99) {
                    supplyDetailsEntry.buy_num = "" + (Integer.parseInt(supplyDetailsEntry.buy_num) + 1);
                    supplyDetailsEntry.buy_price = "" + Double.parseDouble(supplyDetailsEntry.item.price) * Integer.parseInt(supplyDetailsEntry.buy_num);
                    supplyDetailsEntry.buy_price = String.format("%.2f", Double.parseDouble(supplyDetailsEntry.buy_price));

                   // The checks that follow only print messages, except for the truncation further
                   // down. For example, "1234.56" gives firstPoint 4, length 7 and decimal 7-4-1 =
                   // 2.
                   int firstPoint = supplyDetailsEntry.buy_price.indexOf(".");

                    if(firstPoint != -1){   //  包含小数点

                        if(firstPoint==0) System.out.println("需要最大6位整数");
                        //                  整数位数不能超过6
                        System.out.println("firstPoint = " + firstPoint);
                        if(firstPoint>6) System.out.println("整数位数不能超过六位   1");

                        int length = supplyDetailsEntry.buy_price.length();
                        System.out.println("length = " + length);
                        int decimal = length - firstPoint - 1;
                        System.out.println("decimal = " + decimal);
                        //                  小数部分最多2位

                        if(decimal>2) {
                            System.out.println("小数位数不能超过两位   2");

                            // Keeps the integer part, the point and two digits. For example,
                            // "12.345" becomes "12.34".
                            supplyDetailsEntry.buy_price = supplyDetailsEntry.buy_price.substring(0, firstPoint+1+2);
                        }
                        if(decimal==0)  System.out.println("小数位数最大为2");

                    }else{  //  不包含小数点
                        if( supplyDetailsEntry.buy_price.length()>6) System.out.println("整数最大为6位");
                    }
                }
                // Rebinding the same entry object makes the layout pick up the new count and
                // total.
                binding.setSupplyDetailsEntry(supplyDetailsEntry);

                break;
        }
    }

    /**
     * The did comes from shared preferences, not from loadData's argument. mun is the count
     * string. Contexts come from the activity AppHook reports as current.
     */
    private void creatOrder(String mun){
        RequestParam param = new RequestParam();
        param.put("did", SharedPreferencesUtil.getDid(AppHook.get().currentActivity()));
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("num", mun);
        Observable<ApiResponseWraper<OrderInfoEntry>> httpInterface = SocialApplication.service().creatOrder(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<OrderInfoEntry>>(AppHook.get().currentActivity()) {
                    // Network errors are ignored, and the screen stays as it is.
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<OrderInfoEntry> liftCircleEntry) {
                        // Code "200" opens payment with the first order's idsn and type "1". Code
                        // "2028" shows a message, opens the supply square and finishes the current
                        // activity. Any other code shows a toast with that code.
                        if (liftCircleEntry.getCode().equals("200")) {
                            PayActivity.jumpPayActivity(AppHook.get().currentActivity(), liftCircleEntry.getData().get(0).idsn,"1");
                        } else if (liftCircleEntry.getCode().equals("2028")) {
                            ShowUtil.ShowUtil(context, "该服务已被删除，请选择其他服务", 1);
                            SupplySquareActivity.jumpSupplySquareActivity(context);
                            AppHook.get().currentActivity().finish();
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), "确认预约失败,错误码" + liftCircleEntry.getCode());
                        }
                    }
                });
    }


}
