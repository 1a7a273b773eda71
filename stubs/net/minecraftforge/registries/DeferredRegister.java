// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Object registry;
    private final String modId;
    private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Object registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String modId) {
        return new DeferredRegister<>(key, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(supplier);
        // A duplicate name replaces the earlier entry; Forge throws instead.
        entries.put(modId + ":" + name, object);
        return object;
    }

    // On its registry's event, builds each entry and registers it under its id.
    public void register(IEventBus bus) {
        bus.addListener(event -> {
            if (event instanceof RegisterEvent registerEvent && registerEvent.registry() == registry) {
                entries.forEach((id, object) -> registerEvent.entries().put(id, object.build()));
            }
        });
    }
}
