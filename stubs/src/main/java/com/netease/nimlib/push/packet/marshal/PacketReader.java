package com.netease.nimlib.push.packet.marshal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for NetEase's marshal PacketReader: reads the tagged properties of a decoded packet. Here a packet is
 * already a tag-to-text map (there is no wire format in-process).
 */
public class PacketReader {
    private final Map<Integer, String> properties;

    public PacketReader(Map<Integer, String> properties) {
        this.properties = properties == null ? new HashMap<>() : properties;
    }

    public boolean has(int tag) {
        return properties.containsKey(tag);
    }

    public String getString(int tag) {
        return properties.get(tag);
    }

    public long getLong(int tag) {
        String v = properties.get(tag);
        try {
            return v == null ? 0L : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public int getInt(int tag) {
        return (int) getLong(tag);
    }
}
