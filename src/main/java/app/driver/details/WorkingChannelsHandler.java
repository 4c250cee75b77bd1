/*
 * On a signal, mode 0 loads the channel picker's state from the session and sends it as
 * SHOW_CHANNELS; every other mode logs the received error.
 */
package app.driver.details;

import app.rx.bridge.SingletonHolder;
import app.data.ConfigHolder;
import app.data.ContactList;
import app.data.WorkSettings;
import app.events.BackButtonEvent;
import app.events.ChannelsModel;
import app.session.SessionManager2;
import app.sorting.ChannelComparator;

import java.util.ArrayList;
import java.util.HashSet;

public final class WorkingChannelsHandler implements th.f_2 {
    // Selects which callback this instance performs.
    public final int mode;
    public final ChannelPickerScreen screen;

    public WorkingChannelsHandler(ChannelPickerScreen channelPickerScreen, int mode) {
        this.mode = mode;
        this.screen = channelPickerScreen;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                SingletonHolder signal = (SingletonHolder) obj;
                ChannelPickerScreen pres = this.screen;
                SessionManager2 session = pres.getSession();
                ContactList contactList = (ContactList) session.driverProfile;

                ArrayList recipientsList = contactList.channels;
                // Missing lists from the profile or the settings become empty ones, so the picker
                // always gets non-null collections.
                if (recipientsList == null) {
                    recipientsList = new ArrayList<>();
                }
                pres.recipients = recipientsList;

                ArrayList workingChannelsList = ((WorkSettings) session.settings).workingChannels;
                if (workingChannelsList == null) {
                    workingChannelsList = new ArrayList();
                }
                pres.initialSelection = new HashSet<>(workingChannelsList);

                ConfigHolder config = (ConfigHolder) session.activeTariff;

                pres.chatSettings = config.sharing.payload;
                // initialSelection and selectedChannels are separate sets, so changing the
                // selection leaves the initial set unchanged.
                pres.selectedChannels = new HashSet<>(pres.initialSelection);
                ChannelComparator comparator = new ChannelComparator(pres, 3);
                // Sorts in place; when the profile list was not null, this also reorders the
                // session's own channel list.
                pres.recipients.sort(comparator);
                ChannelsModel showChannelsArg = new ChannelsModel(pres.chatSettings, pres.recipients, pres.selectedChannels);

                pres.sendState(BackButtonEvent.SHOW_CHANNELS, showChannelsArg);
                return;
            default:
                Throwable error = (Throwable) obj;
                this.screen.logger.error("Error on enable working channels.", error);
                return;
        }
    }
}
