/*
 * Only two constants, MY and GROUP, neither carrying data.
 */
package app.model;

/**
 * Whose QR code the details screen shows: the user's own or a group's.
 */
public enum QrCodeType {
    MY,
    GROUP
}
