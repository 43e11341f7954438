// Stand-in for Jade's IWailaPlugin: a plugin Jade hands its common and client registrations.
package snownee.jade.api;

public interface IWailaPlugin { default void register(IWailaCommonRegistration registration) {} default void registerClient(IWailaClientRegistration registration) {} }
