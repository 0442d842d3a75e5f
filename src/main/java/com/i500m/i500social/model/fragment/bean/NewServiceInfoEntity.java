package com.i500m.i500social.model.fragment.bean;

public class NewServiceInfoEntity {
}
