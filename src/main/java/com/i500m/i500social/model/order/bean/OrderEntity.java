package com.i500m.i500social.model.order.bean;

public class OrderEntity {
}
