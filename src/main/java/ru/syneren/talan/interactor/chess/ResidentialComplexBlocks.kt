/*
 * String-keyed blocks, each with an active flag and string-keyed sections whose active and sold
 * flags are mutable.
 */
package ru.syneren.talan.interactor.chess

import java.util.HashMap

class ResidentialComplexBlocks : HashMap<String, ResidentialComplexBlocks.Block>() {
    data class Block(val active: Boolean, val sections: Map<String, Section>)
    data class Section(var active: Boolean, var sold: Boolean)
}
