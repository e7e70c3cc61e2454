// Forge stand-in
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }

    /**
     * Null before the register call; Forge throws NullPointerException instead.
     */
    public T get() { return value; }
    T fill() { return value = supplier.get(); }
}
