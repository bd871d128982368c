// Stand-in for NeoForge's PayloadRegistrar: keeps each client-bound payload's codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadRegistrar {
    private static final Map<class_2960, Registration<?>> TO_CLIENT = new HashMap<>();

    public <T extends class_8710> PayloadRegistrar playToClient(class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> codec, IPayloadHandler<T> handler) {
        TO_CLIENT.put(type.id(), new Registration<>(codec, handler));
        return this;
    }

    /**
     * Encodes the payload with its registered codec and hands the decoded copy to its handler;
     * false when its type is not registered.
     */
    @SuppressWarnings("unchecked")
    public static boolean receive(class_8710 payload) {
        Registration<class_8710> registration = (Registration<class_8710>) TO_CLIENT.get(payload.method_56479().id());
        if (registration == null) {
            return false;
        }
        // enqueueWork runs the task at once here; NeoForge queues it for the game thread.
        registration.handler().handle(class_9139.sendThrough(registration.codec(), payload), Runnable::run);
        return true;
    }

    private record Registration<T extends class_8710>(class_9139<?, ?> codec, IPayloadHandler<T> handler) {
    }

    public interface IPayloadHandler<T> {
        void handle(T payload, IPayloadContext context);
    }

    public interface IPayloadContext {
        void enqueueWork(Runnable task);
    }
}
