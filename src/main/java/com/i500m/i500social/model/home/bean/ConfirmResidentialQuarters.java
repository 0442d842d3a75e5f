package com.i500m.i500social.model.home.bean;

public class ConfirmResidentialQuarters {

    public static class ConfirmResidentialQuartersData {
    }
}
