package com.example.physicalrisks.bean;

import java.io.Serializable;

/**
 * Element of ListBean.list; the app reads no member of it.
 */
public class Bean implements Serializable {
}
