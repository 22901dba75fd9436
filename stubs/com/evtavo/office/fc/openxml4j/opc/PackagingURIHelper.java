// Stand-in for the Office engine's copy of openxml4j's PackagingURIHelper
// (com.evtavo.office.fc.openxml4j.opc.PackagingURIHelper); the constant comes from Apache POI's.
package com.evtavo.office.fc.openxml4j.opc;

public final class PackagingURIHelper {
    public static final String FORWARD_SLASH_STRING =
            org.apache.poi.openxml4j.opc.PackagingURIHelper.FORWARD_SLASH_STRING;

    private PackagingURIHelper() {
    }
}
