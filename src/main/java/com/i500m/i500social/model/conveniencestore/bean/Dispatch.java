package com.i500m.i500social.model.conveniencestore.bean;

public class Dispatch {
}
