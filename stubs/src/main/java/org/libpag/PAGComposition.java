/** Stand-in for libpag's PAGComposition: what a PAGView plays. */
package org.libpag;

public class PAGComposition {
}
