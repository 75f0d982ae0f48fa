/*
 * Turns numeric status and category code strings into Chinese display labels, and turns
 * physical-class labels back into codes. Any code not listed gives an empty string, as does null
 * input. getPositionString turns a numeric string into its floored integer text.
 */
package app.util;

import android.text.TextUtils;

public class StatusMapper {

 /**
  * Returns "" for null or empty input so the result can be shown directly.
  */
 public static String isnull(String str) {
  if (!TextUtils.isEmpty(str) && str != null) {
   return str;
  }
  return "";
 }
 public static String getPositionString(String lo) {

  String str_lo="";
  try {
   // Floors before the int cast, so "12.7" gives "12" and "-1.5" gives "-2"; unparsable or null
   // input is caught and leaves "".
   str_lo=""+(int) Math.floor(Double.parseDouble(lo));

  } catch (Exception e) {
   e.printStackTrace();
  }

  return str_lo;

 }
 public static String getDeleted(String str) {
  if ("1".equals(str)) {
   return "处理中";
  } else if ("2".equals(str)) {
   return "维修完成" ;
  } else if ("3".equals(str)) {
   return "已完结" ;
  } else {
   return "";
  }

 }

 public static String getDeletedOffer(String str) {
  if ("2".equals(str)) {
   return "待确认";
  } else if ("3".equals(str)){
   return "确认失败";
  }else {
   return "";
  }

 }
 public static String getDeletedconfrimed(String str) {
  if ("0".equals(str)) {
   return "待确认";
  } else if ("2".equals(str)){
   return "确认失败";
  }else {
   return "";
  }

 }
 /**
  * The codes are shifted by one from getDeleted: "2", "3" and "4" give the labels that "1", "2"
  * and "3" give there.
  */
 public static String getYwyDeleted(String str) {
  // 业务员
  if ("2".equals(str)) {
   return "处理中";
  } else if ("3".equals(str)) {
   return "维修完成" ;
  } else if ("4".equals(str)) {
   return "已完结" ;
  } else {
   return "";
  }

 }

 public static String getMultiple(String str) {
  if ("1".equals(str)) {
   return "自主维修";
  } else if ("2".equals(str)) {
   return "供应商维修" ;
  }
  return "";

 }

 public static String getPhysicalClasses(String str){
  if("1".equals(str)){
   return "土建类";
  }else if("2".equals(str)){
   return "石材类";
  }else if("3".equals(str)){
   return "钢结构";
  }else if("4".equals(str)){
   return "停车系统";
  }else if("5".equals(str)){
   return "各类门窗";
  }else if("6".equals(str)){
   return "消防设备";
  }else if("7".equals(str)){
   return "广告灯箱";
  }else if("8".equals(str)){
   return "高工艺玻璃类";
  }else{
   return "";
  }
 }

 /**
  * Inverse of getPhysicalClasses: each label maps back to its code, "1" to "8".
  */
 public static String setPhysicalClasses(String str){
  if("土建类".equals(str)){
   return "1";
  }else if("石材类".equals(str)){
   return "2";
  }else if("钢结构".equals(str)){
   return "3";
  }else if("停车系统".equals(str)){
   return "4";
  }else if("各类门窗".equals(str)){
   return "5";
  }else if("消防设备".equals(str)){
   return "6";
  }else if("广告灯箱".equals(str)){
   return "7";
  }else if("高工艺玻璃类".equals(str)){
   return "8";
  }else{
   return "";
  }
 }
}
