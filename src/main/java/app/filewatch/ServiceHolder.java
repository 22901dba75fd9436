/*
 * Holds the HandleNewFileService that RecursiveFileObserver uses to show new-document
 * notifications.
 */
package app.filewatch;

import com.evtavo.handleNewFile.HandleNewFileService;

public final class ServiceHolder {
    public final HandleNewFileService service;

    public ServiceHolder(HandleNewFileService service) {
        this.service = service;
    }
}
