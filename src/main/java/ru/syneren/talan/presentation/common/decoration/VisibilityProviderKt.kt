package ru.syneren.talan.presentation.common.decoration
