// Stand-in for Architectury's RegistrySupplier: null until its register creates it.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    void create() {
        value = factory.get();
    }

    @Override
    public T get() {
        return value;
    }
}
