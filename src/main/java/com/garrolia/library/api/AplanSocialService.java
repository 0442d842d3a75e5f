package com.garrolia.library.api;

import com.garrolia.library.entries.aplan.AllConditionEntry;
import com.garrolia.library.entries.aplan.AnswerHomeworkEntry;
import com.garrolia.library.entries.aplan.AsynClassEntry;
import com.garrolia.library.entries.aplan.LoginInfoEntry;
import com.garrolia.library.entries.aplan.PrepareHappyListBean;
import com.garrolia.library.entries.aplan.TeachingGamesEntry;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AplanSocialService {

    /**
     * 登录接口
     *
     * @param phone
     * @param password
     * @return
     */
    @POST("ajihua/milin/login")
    Observable<AplanResopnseWraper<LoginInfoEntry>> aplanLogin(
            @Query("username") String phone,
            @Query("password") String password,
            @Query("xm") String name,
            @Query("xb") String sex
    );

    /**
     * 通过条件查询学习资源列表
     *
     * @param userId
     * @param schoolId
     * @param token
     * @param page
     * @param rows
     * @param type
     * @param search
     * @param nianji
     * @param kemu
     * @param version
     * @param ceshu
     * @param usergrade
     * @return
     */
    @POST("ajihua/study/coursewarelist")
    Observable<AplanResopnseWraper<PrepareHappyListBean>> getAPlan(
            @Header("userId") String userId,
            @Header("schoolId") String schoolId,
            @Header("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("type") String type,
            @Query("search") String search,
            @Query("nianji") String nianji,
            @Query("kemu") String kemu,
            @Query("version") String version,
            @Query("ceshu") String ceshu,
            @Query("usergrade") String usergrade
    );

    /**
     * 同步课堂
     *
     * @param userId
     * @param schoolId
     * @param token
     * @param page
     * @param rows
     * @param search
     * @param nianji
     * @param kemu
     * @param version
     * @param ceshu
     * @return
     */
    @POST("ajihua/study/tongbuketanglist")
    Observable<AplanResopnseWraper<AsynClassEntry>> getAsynClassList(
            @Header("userId") String userId,
            @Header("schoolId") String schoolId,
            @Header("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("search") String search,
            @Query("nianji") String nianji,
            @Query("kemu") String kemu,
            @Query("version") String version,
            @Query("ceshu") String ceshu,
            @Query("usergrade") String usergrade
    );

    /**
     * 教学游戏列表
     *
     * @param userId
     * @param schoolId
     * @param token
     * @return
     */
    @POST("ajihua/game/list")
    Observable<AplanResopnseWraper<TeachingGamesEntry>> getTeachingGameList(
            @Header("userId") String userId,
            @Header("schoolId") String schoolId,
            @Header("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("search") String search,
            @Query("nianji") String nianji,
            @Query("gametype") String gametype
    );

    /**
     * 所有条件筛选查询
     *
     * @return
     */
    @POST("ajihua/public/conditions")
    Observable<AllConditionEntry> getAllVersionList(
            @Query("usergrade") String usergrade,
            @Query("userId") String userId
    );

    /**
     * 答疑作业列表
     *
     * @param userId
     * @param schoolId
     * @param token
     * @param page
     * @param rows
     * @return
     */
    @POST("ajihua/tiwen/milinlist")
    Observable<AnswerHomeworkEntry> getAnswerHomeworkList(
            @Header("userId") String userId,
            @Header("schoolId") String schoolId,
            @Header("token") String token,
            @Query("page") String page,
            @Query("rows") String rows
    );

}
