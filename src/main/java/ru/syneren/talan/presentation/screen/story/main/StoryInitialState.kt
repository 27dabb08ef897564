/*
 * Initial-state type for the story screen, carrying no data.
 */
package ru.syneren.talan.presentation.screen.story.main

class StoryInitialState
