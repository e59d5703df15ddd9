/*
 * Copies the string under key "expandCmdName" into the RemoteControlDescActivity field of the same
 * name, using every parser TheRouter has registered. Parsers are tried in list order and the last
 * non-null result is kept, while a null result leaves the field untouched. Any exception,
 * including a failed cast, is swallowed and printed only when TheRouter is in debug mode.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class RemoteControlDescActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.RemoteControlDescActivity) {
      com.bravobex.vehicle.ui.activity.RemoteControlDescActivity obj = (com.bravobex.vehicle.ui.activity.RemoteControlDescActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","expandCmdName",0,"","com.bravobex.vehicle.ui.activity.RemoteControlDescActivity","expandCmdName",false,"No desc."));
          if (data != null) {
            obj.expandCmdName = data;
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
