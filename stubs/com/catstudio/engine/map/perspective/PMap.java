// Stand-in for the Cat Studio engine's perspective map (the engine is not rebuilt).
package com.catstudio.engine.map.perspective;

public class PMap {
}
