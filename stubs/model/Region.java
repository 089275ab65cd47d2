package model;

/**
 * Stand-in for the cloud-scan SDK (not served by any registry): the service region the client is
 * built for. There is no cloud behind the stand-in, so the region changes nothing.
 */
public enum Region {
    INTL
}
