/*
 * Builds a TransitionSet from up to three optional transition builders held in final fields. The
 * enter builder gets EnterSceneAction and EnterSceneCallback, and the exit builder gets
 * ExitSceneAction and ExitSceneCallback; each pair wraps the source and target scenes. The return
 * builder gets ReturnTransitionKey.INSTANCE and a ReturnTransitionCallback carrying a Fade. That
 * Fade wraps the view of the first non-null ElementState, and which scene is checked first depends
 * on the owner's current phase. A null builder yields a null handle in the resulting set, and each
 * init call creates fresh actions and callbacks.
 */
package app.scaffold;

import graphics.Fade;
import transition.TransitionHost;
import transition.TransitionHost.TransitionBuilder;

public final class TransitionFactory implements TransitionProvider {
    public final TransitionBuilder enter;
    public final TransitionBuilder exit;
    public final TransitionHost owner;
    public final Scene fromScene;
    public final TargetScene toScene;
    public final TransitionBuilder returnTransition;

    public TransitionFactory(TransitionBuilder transitionBuilder, TransitionBuilder transitionBuilder2, TransitionHost transitionHost, Scene scene, TargetScene targetScene, TransitionBuilder transitionBuilder3) {
        this.enter = transitionBuilder;
        this.exit = transitionBuilder2;
        this.owner = transitionHost;
        this.fromScene = scene;
        this.toScene = targetScene;
        this.returnTransition = transitionBuilder3;
    }

    /**
     * Builds the enter and exit handles first, then picks the Fade, and builds the return handle
     * last because its callback needs the chosen Fade.
     */
    @Override
    public final TransitionSet init() {
        Fade fade;
        Scene scene = this.fromScene;
        TransitionBuilder transitionBuilder = this.enter;
        // Stays null unless a return builder is present.
        TransitionBuilder.TransitionHandle transitionHandleField = null;
        TransitionBuilder.TransitionHandle handle = transitionBuilder != null ? transitionBuilder.build(new EnterSceneAction(scene, this.toScene), new EnterSceneCallback(scene, this.toScene)) : null;
        TransitionBuilder transitionBuilder2 = this.exit;
        TransitionBuilder.TransitionHandle handle2 = transitionBuilder2 != null ? transitionBuilder2.build(new ExitSceneAction(scene, this.toScene), new ExitSceneCallback(scene, this.toScene)) : null;
        // In the PreEnter phase the source scene's element is preferred, and in any other phase
        // the target scene's element is preferred. Either way the other scene is the backup.
        // Example: in PreEnter with no source element but a target element, the Fade wraps the
        // target's view. If neither scene has an element, fade is null.
        if (this.owner.state.getPhase() == TransitionPhase.PreEnter) {
            ElementState f = scene.getState().field;
            if (f != null) {
                fade = new Fade(f.view);
            } else {
                ElementState f2 = this.toScene.getState().field;
                if (f2 != null) {
                    fade = new Fade(f2.view);
                } else {
                    fade = null;
                }
            }
        } else {
            ElementState f3 = this.toScene.getState().field;
            if (f3 != null) {
                fade = new Fade(f3.view);
            } else {
                ElementState f4 = scene.getState().field;
                if (f4 != null) {
                    fade = new Fade(f4.view);
                } else {
                    fade = null;
                }
            }
        }
        TransitionBuilder transitionBuilder3 = this.returnTransition;
        if (transitionBuilder3 != null) {
            // The callback receives the Fade, which may be null, together with both scenes.
            ReturnTransitionCallback returnTransitionCallback = new ReturnTransitionCallback(fade, scene, this.toScene);
            transitionHandleField = transitionBuilder3.build(ReturnTransitionKey.INSTANCE, returnTransitionCallback);
        }
        return new TransitionSet(handle, handle2, transitionHandleField, 1);
    }
}
