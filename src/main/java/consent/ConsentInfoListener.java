/*
 * A callback that receives an UpdateResult once consent information has been updated.
 */
package consent;

import consentupdate.UpdateResult;

public interface ConsentInfoListener {
    void onInfoUpdated(UpdateResult result);
}
