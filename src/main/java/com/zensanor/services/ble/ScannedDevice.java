/*
 * Holds one scan result's signal strength, name and address. Equality and hash use only the name,
 * so two addresses sharing one name count as the same device.
 */
package com.zensanor.services.ble;

public final class ScannedDevice {
    int rssi;
    String name;
    String address;

    public ScannedDevice(int rssi, String name, String address) {
        this.rssi = rssi;
        this.name = name;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || name == null) {
            return false;
        }

        ScannedDevice device = (ScannedDevice) obj;
        return this.name.equals(device.name);
    }

    @Override
    public final int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
