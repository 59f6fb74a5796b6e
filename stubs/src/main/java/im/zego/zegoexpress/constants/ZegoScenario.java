/** Stand-in for Zego Express's ZegoScenario: the engine's scenario. */
package im.zego.zegoexpress.constants;

/**
 * Only GENERAL exists here; Zego Express defines more scenarios.
 */
public enum ZegoScenario { GENERAL }
