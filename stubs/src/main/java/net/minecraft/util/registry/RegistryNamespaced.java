package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the game's RegistryNamespaced: objects by name, and numeric ids in the order of registration. */
public class RegistryNamespaced<K, V>
{
    private final Map<K, V> byKey = new HashMap<>();
    private final List<V> byId = new ArrayList<>();
    private final List<K> keys = new ArrayList<>();

    public int register(K key, V value)
    {
        byKey.put(key, value);
        byId.add(value);
        keys.add(key);
        return byId.size() - 1;
    }

    /** getObject: null when absent. */
    public V func_82594_a(K key)
    {
        return byKey.get(key);
    }

    /** containsKey */
    public boolean func_148741_d(K key)
    {
        return byKey.containsKey(key);
    }

    /** The id of a registered object, -1 for any other. */
    public int getId(V value)
    {
        return value == null ? -1 : byId.indexOf(value);
    }

    public V byId(int id)
    {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    public K getKey(V value)
    {
        int id = getId(value);
        return id < 0 ? null : keys.get(id);
    }
}
