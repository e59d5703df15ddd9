/*
 * Fills the bean, errorType and list fields of a OneButtonComfortAddActivity from values supplied
 * by the router's registered parsers, and ignores a target of any other class. autowiredInject
 * asks every parser in TheRouter's parser list for each field in turn. It describes each field
 * with an AutowiredItem built from its type string, lookup key and field name. A null answer
 * leaves the field as it was, and a parser that throws or returns the wrong type is skipped, so
 * one bad value never stops the rest.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class OneButtonComfortAddActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity) {
      com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity obj = (com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity)target;

      // The size is read once. Each pass of the loop tries all three fields with one parser, so
      // when several parsers return non-null the last one in the list wins.
      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          com.bravobex.vehiclecore.bean.OneButtonBean data = (com.bravobex.vehiclecore.bean.OneButtonBean) parser.parse("com.bravobex.vehiclecore.bean.OneButtonBean", obj, new AutowiredItem("com.bravobex.vehiclecore.bean.OneButtonBean","bean",0,"","com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity","bean",false,"No desc."));
          if (data != null) {
            obj.bean = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","errorType",0,"","com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity","errorType",false,"No desc."));
          if (data != null) {
            obj.errorType = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // The full generic type is passed to the parser, but the cast only checks List, so
          // element types are not verified here.
          java.util.List data = (java.util.List) parser.parse("java.util.List<com.bravobex.vehiclecore.bean.OneButtonBean>", obj, new AutowiredItem("java.util.List<com.bravobex.vehiclecore.bean.OneButtonBean>","list",0,"","com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity","list",false,"No desc."));
          if (data != null) {
            obj.list = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
