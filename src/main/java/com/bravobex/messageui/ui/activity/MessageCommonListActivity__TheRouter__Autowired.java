/*
 * Fills the messageInboxCatalog and messageCode fields of a MessageCommonListActivity from its
 * routing parameters. autowiredInject asks every AutowiredParser registered with TheRouter to
 * parse each field and assigns only non-null results. A field keeps its current value when no
 * parser yields one, and when several parsers do, the last one wins. Any other target type is
 * ignored.
 */
package com.bravobex.messageui.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class MessageCommonListActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";
    
    public static void autowiredInject(Object target){
        if (target instanceof MessageCommonListActivity) {
            final MessageCommonListActivity mTarget0 = ((MessageCommonListActivity)target);
            List<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser inject : parserList){
                // Each field has its own try block, so a failed catalog parse does not stop
                // messageCode from being parsed. Exceptions are swallowed and printed only when
                // TheRouter.isDebug() is true.
                try {
                    com.bravobex.messagecore.bean.MessageInboxCatalog messageInboxCatalog_0 = (com.bravobex.messagecore.bean.MessageInboxCatalog)inject.parse(
                        "com.bravobex.messagecore.bean.MessageInboxCatalog",
                        target,
                        new AutowiredItem("com.bravobex.messagecore.bean.MessageInboxCatalog", "messageInboxCatalog", 0, "", "com.bravobex.messageui.ui.activity.MessageCommonListActivity", "messageInboxCatalog", false, "No desc.")
                    );
                    if (messageInboxCatalog_0 != null) mTarget0.messageInboxCatalog = messageInboxCatalog_0;
                } catch (Exception e) {
                    if(TheRouter.isDebug()){
                        e.printStackTrace();
                    }
                }
                try {
                    java.lang.String messageCode_1 = (java.lang.String)inject.parse(
                        "java.lang.String",
                        target,
                        new AutowiredItem("java.lang.String", "messageCode", 0, "", "com.bravobex.messageui.ui.activity.MessageCommonListActivity", "messageCode", false, "No desc.")
                    );
                    if (messageCode_1 != null) mTarget0.messageCode = messageCode_1;
                } catch (Exception e) {
                    if(TheRouter.isDebug()){
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
