/*
 * Copies the routing parameters from_publish_activity into isFromPublish of TopicListFragment, in TheRouter's generated form: every parser from
 * TheRouter.getParserList is tried in order, and each non-null result overwrites the field.
 */
package com.bravobex.recommend.ui.fragment.topic;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class TopicListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    if (instance instanceof TopicListFragment) {
      TopicListFragment text = (TopicListFragment)instance;
      for (AutowiredParser parser: TheRouter.getParserList()) {
        try {
          // The route key from_publish_activity differs from the field name isFromPublish. The
          // parser is asked for a boolean, and its result is cast to Boolean.
          Boolean isFromPublishVar = (Boolean)parser.parse(
                  "boolean"
                  ,instance
                  ,new AutowiredItem(
                    "boolean",
                    "from_publish_activity",
                     0,
                    "",
                    "com.bravobex.recommend.ui.fragment.topic.TopicListFragment",
                    "isFromPublish",
                    false,
                      "No desc."
                    ));
          // Besides skipping empty results, this check guards the unboxing into the primitive
          // isFromPublish field on the next line, which would throw on null.
          if (isFromPublishVar != null) {
            text.isFromPublish = isFromPublishVar;
          }
        } catch (Exception e) {
            // Any exception, including a failed cast, is printed only in debug mode, and the loop
            // continues with the next parser.
            if (TheRouter.isDebug()) {
                e.printStackTrace();
            }
        }
      }
    }
  }

}
