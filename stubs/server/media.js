// Stand-in for the video SDK's media server: answers the SDK's WebSocket commands with status events; no media flows.
const WebSocket = require('ws');

module.exports = {
  start(port) {
    const published = new Set(); // stream names being published
    let waiting = []; // {ws, data} of playStream commands waiting for their name to be published
    const send = (ws, message, data) => ws.readyState === WebSocket.OPEN && ws.send(JSON.stringify({ message, data }));
    const status = (ws, data, value) => send(ws, 'streamStatus', { mediaSessionId: data.mediaSessionId, name: data.name, status: value });
    const server = new WebSocket.Server({ host: '127.0.0.1', port });
    // A stream counts as published from here on, and its waiting plays get PLAYING. server.js calls it too, for a
    // partner played through REST, who has no phone to publish from.
    server.publish = name => {
      published.add(name);
      waiting.filter(w => w.data.name === name).forEach(w => status(w.ws, w.data, 'PLAYING'));
      waiting = waiting.filter(w => w.data.name !== name);
    };
    // As the real media server's hooks tell the backend, a publisher that leaves (unpublishes, or its connection
    // closes) is reported to server.js, which sets server.left to end the call of that stream.
    server.left = () => {};
    server.on('connection', ws => {
      const own = new Set(); // names this connection publishes
      ws.on('message', raw => {
        const { message, data } = JSON.parse(raw);
        switch (message) {
          case 'connection':
            send(ws, 'connected', { appKey: data.appKey, status: 'ESTABLISHED' });
            break;
          case 'publishStream':
            own.add(data.name);
            status(ws, data, 'PUBLISHING');
            server.publish(data.name);
            break;
          case 'playStream':
            if (published.has(data.name)) status(ws, data, 'PLAYING');
            else waiting.push({ ws, data });
            break;
          case 'unPublishStream':
            published.delete(data.name);
            own.delete(data.name);
            status(ws, data, 'UNPUBLISHED');
            server.left(data.name);
            break;
          case 'stopStream':
            waiting = waiting.filter(w => w.data.mediaSessionId !== data.mediaSessionId);
            status(ws, data, 'STOPPED');
            break;
        }
      });
      ws.on('close', () => {
        own.forEach(name => { published.delete(name); server.left(name); });
        waiting = waiting.filter(w => w.ws !== ws);
      });
    });
    return server;
  }
};
