/*
 * Fills the messageInboxCatalog and selectChildMessageInboxCatalog fields of a MessageTabFragment
 * from its routing parameters, as TheRouter's APT writes it: each registered AutowiredParser is
 * asked for each field, and only non-null results are assigned.
 */
package com.bravobex.messageui.ui.fragment;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

/**
 * A MessageTabFragment target is filled by asking every parser in TheRouter's list, in list order,
 * for messageInboxCatalog and then for selectChildMessageInboxCatalog. Each field is looked up
 * under its own field name, and each answer passes through a cast to MessageInboxCatalog. A field
 * that no parser answers keeps the value it had.
 */
@Keep
public class MessageTabFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    /**
     * A target of any other type is left untouched; a null target fails the instanceof check as
     * well.
     */
    public static void autowiredInject(Object target){
        if (target instanceof MessageTabFragment) {
            final MessageTabFragment mTarget0 = ((MessageTabFragment)target);
            List<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser inject : parserList){
                // Each field has its own try, so a parser that throws on the first field is still
                // asked for the second, and the next parser still runs.
                try {
                    com.bravobex.messagecore.bean.MessageInboxCatalog messageInboxCatalog_0 = (com.bravobex.messagecore.bean.MessageInboxCatalog)inject.parse(
                        "com.bravobex.messagecore.bean.MessageInboxCatalog",
                        target,
                        new AutowiredItem("com.bravobex.messagecore.bean.MessageInboxCatalog", "messageInboxCatalog", 0, "", "com.bravobex.messageui.ui.fragment.MessageTabFragment", "messageInboxCatalog", false, "No desc.")
                    );
                    // A later parser's non-null answer replaces an earlier one: if parsers A and
                    // then B both answer, B's value stays.
                    if (messageInboxCatalog_0 != null) mTarget0.messageInboxCatalog = messageInboxCatalog_0;
                } catch (Exception e) {
                    // Outside debug mode the exception is dropped, and the field keeps its
                    // previous value.
                    if(TheRouter.isDebug()){
                        e.printStackTrace();
                    }
                }
                try {
                    com.bravobex.messagecore.bean.MessageInboxCatalog selectChildMessageInboxCatalog_1 = (com.bravobex.messagecore.bean.MessageInboxCatalog)inject.parse(
                        "com.bravobex.messagecore.bean.MessageInboxCatalog",
                        target,
                        new AutowiredItem("com.bravobex.messagecore.bean.MessageInboxCatalog", "selectChildMessageInboxCatalog", 0, "", "com.bravobex.messageui.ui.fragment.MessageTabFragment", "selectChildMessageInboxCatalog", false, "No desc.")
                    );
                    if (selectChildMessageInboxCatalog_1 != null) mTarget0.selectChildMessageInboxCatalog = selectChildMessageInboxCatalog_1;
                } catch (Exception e) {
                    if(TheRouter.isDebug()){
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
