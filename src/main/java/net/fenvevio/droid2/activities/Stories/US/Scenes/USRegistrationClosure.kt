package net.fenvevio.droid2.activities.Stories.US.Scenes
