/*
 * Tap and long-press callbacks for one chat row's MainModel.
 */
package torlera.whatsweb.interfaces;

import torlera.whatsweb.Models.MainModel;

public interface OnChatClickListener {

    void onChatItemClick(MainModel whatsappData);

    void onChatLongItemClick(MainModel whatsappData);
}
