/*
 * Callbacks reporting one FileDetails becoming selected or deselected.
 */
package torlera.whatsweb.interfaces;

import torlera.whatsweb.utils.FileDetails;

public interface OnAllSelected {

    void onDeselect(FileDetails fileDetails);

    void onSelect(FileDetails fileDetails);
}
