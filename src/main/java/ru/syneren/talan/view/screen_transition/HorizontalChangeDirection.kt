/*
 * Five slide directions for HorizontalChangeHandler; NONE means the views do not move.
 */
package ru.syneren.talan.view.screen_transition

enum class HorizontalChangeDirection {
    NONE,
    RIGHT,
    LEFT,
    UP,
    DOWN
}
