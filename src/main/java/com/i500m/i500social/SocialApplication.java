/*
 * Application subclass that sets up shared state at launch and fills a local SQLite database with
 * province, city and area lists read from JSON files in the app's assets. onCreate first stores
 * the static context and instance and initializes the shared SocialHXSDKHelper. A worker thread
 * then creates the database and its tables and starts InitDataBaseTask, whose background step runs
 * initDataBase. initDataBase imports each region list only when its table holds no rows, so later
 * launches skip the import. The login name, password and logout calls are passed straight through
 * to the helper.
 */
package com.i500m.i500social;

import com.example.chatlib.app.MyApplication;
import android.content.Context;
import android.os.AsyncTask;

import com.easemob.EMCallBack;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;
import com.i500m.i500social.model.conveniencestore.bean.NavigationMenu;
import com.i500m.i500social.model.home.bean.LocalDBServiceTimeEntity;
import com.i500m.i500social.model.home.bean.ServiceClassify;
import com.i500m.i500social.model.home.bean.ServiceClassifySonInfo;
import com.i500m.i500social.model.personinfo.bean.Area;
import com.i500m.i500social.model.personinfo.bean.City;
import com.i500m.i500social.model.personinfo.bean.Province;
import com.i500m.i500social.utils.FileUtil;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.exception.DbException;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialApplication extends MyApplication {

	/**
	 * Set by init during onCreate.
	 */
	private static Context appContext;

	private static SocialApplication instance;
	
	public static final String BROADCASE_PACKAGE = "com.i500m.i500social";
	
	public static final String ACCOUNT = "account";
	
	public static String currentUserNick = "";

	/**
	 * Created when the class loads; init hands it the application context during onCreate, before
	 * the database thread starts.
	 */
	public static SocialHXSDKHelper socialHXSDKHelper = new SocialHXSDKHelper();
	public static String currentFragment;
	
	/**
	 * Assigned on the startup worker thread, so it is still null for a short time after onCreate
	 * returns; the import methods run only after it has been set.
	 */
	public DbUtils dbUtils;
	/**
	 * Evaluated once, when the class is first loaded.
	 */
	public static String SDPATH=FileUtil.getSDcardPath();
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Enables encryption in the Umeng analytics client.
		MobclickAgent.enableEncrypt(true);
		init();
		
		// Database setup runs off the main thread, so onCreate returns without waiting for the
		// tables to be created.
		new Thread(){  
		     @Override
		     public void run() {
		         try {
		        	 // Opens the database file named I500Social.db, creating it if needed.
		        	 dbUtils= DbUtils.create(SocialApplication.this, "I500Social.db");
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(Province.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(City.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(Area.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(CartCommodityItem.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(NavigationMenu.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(LocalDBServiceTimeEntity.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(ServiceClassify.class);
		        	 Thread.sleep(10);
		        	 dbUtils.createTableIfNotExist(ServiceClassifySonInfo.class);
		        	 Thread.sleep(10);
		        	 // The import task starts only once every table exists; a DbException or an
		        	 // interruption above skips the remaining tables and the whole import.
		        	 InitDataBaseTask initDataBaseTask=new InitDataBaseTask();
		        	 initDataBaseTask.execute();
		         } catch (DbException e) {
					e.printStackTrace();
				}catch (InterruptedException e) {
					e.printStackTrace();
				}
		     }
		 
		 }.start();
		 
    }
	
	/**
	 * 数据库初始化
	 */
	private void initDataBase(){
		try {
			// The table was created in onCreate before this task was started, so this check passes
			// and the createTableIfNotExist call inside leaves the schema unchanged.
			if(dbUtils.tableIsExist(Province.class)){
				LogUtils.i("tag",dbUtils.tableIsExist(Province.class));
				dbUtils.createTableIfNotExist(Province.class);
				LogUtils.i("tag","创建成功！");
				List<Province> ps=dbUtils.findAll(Province.class);
				LogUtils.i("tag","长度"+ps.size());
				// The import runs only into an empty table: on a first launch findAll returns no
				// rows and getProvince fills the table, while later launches find stored rows and
				// skip it.
				if(ps.size()==0){
					getProvince();
				}
				// ps is the list read before the import, so after a first-launch import this still
				// logs a size of 0.
				LogUtils.i("tag","长度"+ps.size());
				
			}
		
		} catch (DbException e1) {
			e1.printStackTrace();
		}
		
        // Each region table has its own try block, so a DbException while checking provinces does
        // not stop the city or area checks.
        try {
        	if(dbUtils.tableIsExist(City.class)){
        		LogUtils.i("tag",dbUtils.tableIsExist(City.class));
        		dbUtils.createTableIfNotExist(City.class);
        		LogUtils.i("tag","创建成功！");
        		List<City> cs=dbUtils.findAll(City.class);
        		LogUtils.i("tag","长度"+cs.size());
        		if(cs.size()==0){
        			getCity();
        		}
        		LogUtils.i("tag","长度"+cs.size());
        		
        	}
        	
		} catch (DbException e1) {
			e1.printStackTrace();
		}
        
        try {
        	if(dbUtils.tableIsExist(Area.class)){
        		LogUtils.i("tag",dbUtils.tableIsExist(Area.class));
        		dbUtils.createTableIfNotExist(Area.class);
        		LogUtils.i("tag","创建成功！");
        		List<Area> as=dbUtils.findAll(Area.class);
        		LogUtils.i("tag","长度"+as.size());
        		if(as.size()==0){
        			getArea();
        		}
        		LogUtils.i("tag","长度"+as.size());
        		
        	}
        	
		} catch (DbException e1) {
			e1.printStackTrace();
		}
	
		
		
	}
	/**
	 * 获取地区数据到db中
	 */
	private void getArea() {
		String astr=getFromAssets("area.txt");
		LogUtils.i("A", astr);
		try {
		
				   JSONArray jsonArray=new JSONArray(astr);
				   // One Area object is reused for every row: each pass overwrites its fields and
				   // saves it again, so each save writes the values of the current row.
				   Area area=new Area();
				   // The whole list is saved in one transaction; endTransaction in the finally
				   // block commits only if setTransactionSuccessful was reached, and otherwise
				   // rolls back.
				   dbUtils.getDatabase().beginTransaction();
				   try {
				   for(int i=0;i<jsonArray.length();i++){
					   // A row missing any of these keys throws JSONException and ends the loop.
					   // Rows saved before it are rolled back with the transaction.
					   JSONObject json= jsonArray.getJSONObject(i);
					   area.setaId(json.getString("id"));
					   area.setaName(json.getString("name"));
					   // city_id links each area to a city row imported by getCity, which
					   // initDataBase runs before getArea.
					   area.setaCityId(json.getString("city_id"));
					   area.setaSort(json.getString("sort"));
					   area.setaCode(json.getString("code"));
					   dbUtils.save(area);
				   }
				   dbUtils.getDatabase().setTransactionSuccessful();
				   } finally {
					   dbUtils.getDatabase().endTransaction();
				   }
				   
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}
	

	/**
	 * 获取城市数据到db中
	 */
	private void getCity() {
		String cstr=getFromAssets("city.txt");
		try {
        	
				   // Same handling as getArea: an unreadable asset or a missing key stops the
				   // import and rolls back rows already saved.
				   JSONArray jsonArray=new JSONArray(cstr);
				   City city=new City();
				   dbUtils.getDatabase().beginTransaction();
				   try {
				   for(int i=0;i<jsonArray.length();i++){
					   JSONObject json= jsonArray.getJSONObject(i);
					   city.setcId(json.getString("id"));
					   city.setcName(json.getString("name"));
					   // province_id links each city to a province row imported by getProvince,
					   // which initDataBase runs first.
					   city.setcProvinceId(json.getString("province_id"));
					   city.setcSort(json.getString("sort"));
					   city.setcCode(json.getString("code"));
					   dbUtils.save(city);
				   }
				   dbUtils.getDatabase().setTransactionSuccessful();
				   } finally {
					   dbUtils.getDatabase().endTransaction();
				   }
				   
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * 获取省份数据到db中
	 */
	private void getProvince() {
		//省份
		String pstr=getFromAssets("province.txt");
		LogUtils.i("A", pstr);
		try {
        	
				   // Uses the same single-transaction import as getArea and getCity, but province
				   // rows carry a status field instead of a parent id.
				   JSONArray jsonArray=new JSONArray(pstr);
				   Province province=new Province();
				   dbUtils.getDatabase().beginTransaction();
				   try {
				   for(int i=0;i<jsonArray.length();i++){
					   JSONObject json= jsonArray.getJSONObject(i);
					   province.setpId(json.getString("id"));
					   province.setpName(json.getString("name"));
					   province.setpSort(json.getString("sort"));
					   province.setpStatus(json.getString("status"));
					   dbUtils.save(province);
				   }
				   dbUtils.getDatabase().setTransactionSuccessful();
				   } finally {
					   dbUtils.getDatabase().endTransaction();
				   }
				   
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}
	
	public String getFromAssets (String fileName){
		String result = "";
		try {
			// fileName is resolved inside the APK's assets folder.
			InputStream in = getResources().getAssets().open(fileName);
			// 获取文件的字节数
			int lenght = in.available();
			// 创建byte数组
			byte[] buffer = new byte[lenght];
			// 将文件中的数据读到byte数组中
			in.read(buffer);
			// The buffer is sized from available() and filled by a single read call, then decoded
			// as UTF-8 into one string.
			result = EncodingUtils.getString(buffer, "UTF-8");
			in.close();
		} catch (Exception e) {
			// Any failure while opening, reading or decoding is printed, and the method returns
			// result at its starting value.
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Sets the two static references, then passes the context to the helper.
	 */
	private void init() {
		appContext = this;
		instance = this;
		socialHXSDKHelper.onInit(appContext);

	}

	/**
	 * Returns null until onCreate has run init.
	 */
	public static SocialApplication getInstance() {
		return instance;
	}

	/**
	 * Credentials live in socialHXSDKHelper, not in this class; this getter and the three methods
	 * after it only forward to the helper.
	 */
	public String getUserName() {

		return socialHXSDKHelper.getHXId();
	}

	public String getPassword() {
		return socialHXSDKHelper.getPassword();
	}

	public void setUserName(String username) {
		socialHXSDKHelper.setHXId(username);
	}

	public void setPassword(String pwd) {
		socialHXSDKHelper.setPassword(pwd);
	}

	public void logout(boolean isGCM,final EMCallBack emCallBack) {
		socialHXSDKHelper.logout(isGCM,emCallBack);
	}
	
	/**
	 * 异步任务，更新数据库数据
	 */
	class InitDataBaseTask extends AsyncTask<Void, Integer, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Runs initDataBase on the AsyncTask background thread, then publishes one progress update
		 * with no values, which onProgressUpdate passes to super and does nothing else with.
		 */
		@Override
		protected String doInBackground(Void... params) {
			initDataBase();
			publishProgress();
			return "执行完毕";
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			
		
		}

		@Override
		protected void onPostExecute(String result) {
			// doInBackground returns a fixed message, so this logs it when the task finishes.
			if(result!=null){
				LogUtils.i("aa", result);
			}
			
		}
	}
	
}
