/*
 * Holds one notification switch: its on/off state, its display name and a numeric message type id,
 * which getNotificationsSwitchEnum maps to an enum entry.
 */
package com.bravobex.base.bean;

import com.bravobex.base.enum_.NotificationsSwitchEnum;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class MessageSwitchManagerDto implements Serializable {
    private boolean isOpen;
    /**
     * Starts at -1 until set, so an unset id is passed to the enum lookup as -1.
     */
    private int terminalMessageTypeId = -1;

    @Nullable
    private String name;

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public final int getTerminalMessageTypeId() {
        return this.terminalMessageTypeId;
    }

    public final void setTerminalMessageTypeId(int terminalMessageTypeId) {
        this.terminalMessageTypeId = terminalMessageTypeId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final NotificationsSwitchEnum getNotificationsSwitchEnum() {
        // The lookup runs on every call, so a changed id shows at once; the result may be null.
        return NotificationsSwitchEnum.Companion.getEntry(this.terminalMessageTypeId);
    }

}
