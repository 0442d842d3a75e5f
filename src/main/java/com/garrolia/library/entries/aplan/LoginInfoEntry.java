/*
 * Holds one user record as private fields with a getter and setter each, mixing int fields that
 * default to 0 with String fields that default to null. No method checks, trims or converts
 * anything, so each value comes back exactly as stored. The int and String forms of the same item,
 * such as grade and gradeStr, are set independently.
 */
package com.garrolia.library.entries.aplan;

public class LoginInfoEntry {

    /**
     * id is an int, so a record whose id was never set reports 0 rather than null.
     */
    private int id;
    private String username;
    /**
     * Stored and returned as the same String reference; nothing here encodes or clears it.
     */
    private String password;
    private String addtime;
    private String updatetime;
    private String xm;
    /**
     * school is an int while schoolName is a separate String; updating one leaves the other as it
     * was.
     */
    private int school;
    private String userHeaderImg;
    /**
     * grade and banji are ints, while studygrade further down is a String, so the three are held
     * in different types and no code converts between them.
     */
    private int grade;
    private int banji;
    /**
     * xb and usertype are plain ints with no range check, so any int, including a negative one, is
     * accepted.
     */
    private int xb;
    private String schoolName;
    private String sheng;
    private String shi;
    private String qu;
    /**
     * startDate and stopDate are kept as Strings, so no date parsing or ordering check happens
     * here; a stopDate earlier than startDate is accepted.
     */
    private String startDate;
    private String stopDate;
    private int usertype;
    /**
     * jifen is a String, so any arithmetic on it needs parsing by the caller, which must also
     * handle null.
     */
    private String jifen;
    /**
     * Token fields such as logintoken, shenfenToken, tuijianToken and jianjietoken are plain
     * Strings stored as given, with no format check.
     */
    private String logintoken;
    private String jiazhangname;
    private String dailiId;
    private String shenfenToken;
    private String tuijianType;
    private String tuijianToken;
    private String tuijianrenUsername;//推荐人
    private String tuijianrenId;//推荐人Id
    private String studygrade;

    /**
     * The Str fields are stored beside the matching ints but are never filled from them;
     * setGrade(5) does not change getGradeStr().
     */
    private String banjiStr;//班级字符
    private String gradeStr;//年级字符
    private String xuliehao;//学员号
    private String chongzhileixing;//充值类型
    private String jianjietoken;//简介token

    /**
     * Returns the primitive, so callers never see null from it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public int getSchool() {
        return school;
    }

    public void setSchool(int school) {
        this.school = school;
    }

    public String getUserHeaderImg() {
        return userHeaderImg;
    }

    public void setUserHeaderImg(String userHeaderImg) {
        this.userHeaderImg = userHeaderImg;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getBanji() {
        return banji;
    }

    public void setBanji(int banji) {
        this.banji = banji;
    }

    public int getXb() {
        return xb;
    }

    public void setXb(int xb) {
        this.xb = xb;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getLogintoken() {
        return logintoken;
    }

    /**
     * Replaces the stored logintoken outright; passing null leaves the field null.
     */
    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public String getJiazhangname() {
        return jiazhangname;
    }

    public void setJiazhangname(String jiazhangname) {
        this.jiazhangname = jiazhangname;
    }

    public String getDailiId() {
        return dailiId;
    }

    public void setDailiId(String dailiId) {
        this.dailiId = dailiId;
    }

    public String getShenfenToken() {
        return shenfenToken;
    }

    public void setShenfenToken(String shenfenToken) {
        this.shenfenToken = shenfenToken;
    }

    public String getTuijianType() {
        return tuijianType;
    }

    public void setTuijianType(String tuijianType) {
        this.tuijianType = tuijianType;
    }

    public String getTuijianToken() {
        return tuijianToken;
    }

    public void setTuijianToken(String tuijianToken) {
        this.tuijianToken = tuijianToken;
    }

    public String getTuijianrenUsername() {
        return tuijianrenUsername;
    }

    public void setTuijianrenUsername(String tuijianrenUsername) {
        this.tuijianrenUsername = tuijianrenUsername;
    }

    public String getTuijianrenId() {
        return tuijianrenId;
    }

    public void setTuijianrenId(String tuijianrenId) {
        this.tuijianrenId = tuijianrenId;
    }

    public String getStudygrade() {
        return studygrade;
    }

    public void setStudygrade(String studygrade) {
        this.studygrade = studygrade;
    }

    public String getBanjiStr() {
        return banjiStr;
    }

    public void setBanjiStr(String banjiStr) {
        this.banjiStr = banjiStr;
    }

    public String getGradeStr() {
        return gradeStr;
    }

    public void setGradeStr(String gradeStr) {
        this.gradeStr = gradeStr;
    }

    public String getXuliehao() {
        return xuliehao;
    }

    public void setXuliehao(String xuliehao) {
        this.xuliehao = xuliehao;
    }

    public String getChongzhileixing() {
        return chongzhileixing;
    }

    public void setChongzhileixing(String chongzhileixing) {
        this.chongzhileixing = chongzhileixing;
    }

    public String getJianjietoken() {
        return jianjietoken;
    }

    public void setJianjietoken(String jianjietoken) {
        this.jianjietoken = jianjietoken;
    }
}
