// Stand-in for Architectury's DeferredRegister: entries are created when register() runs.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2960;

public class DeferredRegister<T> {
    private final String modId;
    private final Map<String, RegistrySupplier<T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId) {
        this.modId = modId;
    }

    /**
     * The registry argument is ignored here, unlike Architectury, which registers the entries into
     * that registry.
     */
    public static <T> DeferredRegister<T> create(String modId, class_2960 registry) {
        return new DeferredRegister<>(modId);
    }

    public RegistrySupplier<T> register(String name, Supplier<? extends T> factory) {
        RegistrySupplier<T> supplier = new RegistrySupplier<>(factory);
        entries.put(modId + ":" + name, supplier);
        return supplier;
    }

    public void register() {
        entries.values().forEach(RegistrySupplier::create);
    }

    /**
     * The entries by id (modid:name), in registration order.
     */
    public Map<String, RegistrySupplier<T>> entries() {
        return entries;
    }
}
