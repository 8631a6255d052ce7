package torlera.whatsweb.interfaces;

import torlera.whatsweb.db.WhatsappData;

/**
 * Tap and long-press callbacks for a chat row, with its data.
 */
public interface OnChatClickListener {

    void onChatItemClick(WhatsappData whatsappData);

    void onChatLongItemClick(WhatsappData whatsappData);
}
