/*
 * Callback delivering a DirData once fetching all files succeeds.
 */
package torlera.whatsweb.interfaces;

import torlera.whatsweb.utils.DirData;

public interface OnFetchAllFilesListener {

    void onLoadSuccessListener(DirData dirData);

}
