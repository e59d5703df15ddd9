package com.bravobex.base.bean;

import java.io.Serializable;

/**
 * 请求参数 基类
 */
public class BaseDto implements Serializable {

}
